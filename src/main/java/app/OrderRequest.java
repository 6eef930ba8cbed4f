package app;

/** The catering screen's order request; the screen makes one and fills nothing in it yet. */
public class OrderRequest {
}
