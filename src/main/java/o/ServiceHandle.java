package o;

/**
 * The analytics service that a ServiceBinding is connected to; its callers read nothing of it.
 */
public interface ServiceHandle {
}
