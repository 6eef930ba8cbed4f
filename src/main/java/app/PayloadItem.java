package app;

/**
 * A payload of the kind Item (its fields are in no file: it holds none).
 */
public class PayloadItem extends Payload {
}
