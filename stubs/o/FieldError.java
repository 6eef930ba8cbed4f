package o;

/** Stand-in for the loyalty SDK's refusal of one field of a request (the SDK can't be had): the server's message about it. */
public class FieldError extends RuntimeException {
    private final String field;

    public FieldError(String field) {
        super(field);
        this.field = field;
    }

    public String getField() {
        return field;
    }
}
