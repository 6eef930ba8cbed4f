/*
 * Completes a service connection. Holding the ServiceConnector's monitor, it calls access$2300
 * with false. Only if the client is not yet connected does it log and pass the service interface
 * to the client.
 */
package o;

final class ServiceConnectedTask implements Runnable
{
    private final ServiceConnector recommendation;
    private final ServiceInterface steps;
    
    ServiceConnectedTask(final ServiceConnector recommendation, final ServiceInterface steps) {
        this.recommendation = recommendation;
        this.steps = steps;
    }
    
    @Override
    public final void run() {
        synchronized (this.recommendation) {
            ServiceConnector.access$2300(this.recommendation, false);
            if (!this.recommendation.client.isConnected()) {
                this.recommendation.client.getLogger().verbose().log("Connected to service");
                this.recommendation.client.onServiceConnected(this.steps);
            }
        }
    }
}
