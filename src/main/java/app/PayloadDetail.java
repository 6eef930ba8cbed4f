package app;

/**
 * A payload of the kind Detail (its fields are in no file: it holds none).
 */
public class PayloadDetail extends Payload {
}
