/*
 * Makes each overridden BasicHttpParams operation synchronized on the instance. Reads, writes,
 * removals, clearing and cloning from different threads therefore take turns instead of
 * interleaving. Each override only delegates to the superclass while holding the lock. Inherited
 * methods that are not overridden get no lock from this class.
 */
package app;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;

public class SynchronizedParameters extends BasicHttpParams {
    private static final long serialVersionUID = 5387834869062660642L;

    @Override
    public synchronized boolean removeParameter(String name) {
        return super.removeParameter(name);
    }

    @Override
    public synchronized HttpParams setParameter(String name, Object value) {
        return super.setParameter(name, value);
    }

    @Override
    public synchronized Object getParameter(String name) {
        return super.getParameter(name);
    }

    @Override
    public synchronized boolean isParameterSet(String name) {
        return super.isParameterSet(name);
    }

    @Override
    public synchronized boolean isParameterSetLocally(String name) {
        return super.isParameterSetLocally(name);
    }

    @Override
    public synchronized void setParameters(String[] names, Object value) {
        super.setParameters(names, value);
    }

    @Override
    public synchronized void clear() {
        super.clear();
    }

    /**
     * Holding the lock while cloning keeps a concurrent setParameter or clear from changing the
     * parameters partway through the copy.
     */
    @Override
    public synchronized Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
