package o;

/**
 * The request a screen has under way; o.UrlClickListener gives app.RegistrationActivity a new,
 * empty one when it cancels the pending load.
 */
public class RequestHolder {
}
