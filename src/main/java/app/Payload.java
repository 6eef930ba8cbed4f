package app;

/**
 * A payload of one of four kinds (PayloadEntry, PayloadRecord, PayloadItem, PayloadDetail), each
 * written to JSON by its own writer (PayloadJsonWriter picks it).
 */
public abstract class Payload {
}
