package app;

/**
 * A payload of the kind Entry (its fields are in no file: it holds none).
 */
public class PayloadEntry extends Payload {
}
