package core;

/**
 * Where a client connection's results go; ClientConnectionManager only keeps it.
 */
public interface ResultSink {
}
