package o;

/**
 * A part of the analytics service's context (ServiceContext) that LoggingWrapper hands on; its
 * callers read nothing of it.
 */
public final class Questions {
}
