package o;

/** The result that a BinderResultCallback gets; no file makes one or reads its members. */
public class ResultPayload {
}
