package o;

/**
 * The measurement service's activity tracker (BackgroundLogTask's): the service it logs through.
 */
final class getPosReferenceResponse {
    final MeasurementRuntime RemoteActionCompatParcelizer;

    getPosReferenceResponse(MeasurementRuntime service) {
        this.RemoteActionCompatParcelizer = service;
    }
}
