package app;

/**
 * A payload of the kind Record (its fields are in no file: it holds none).
 */
public class PayloadRecord extends Payload {
}
