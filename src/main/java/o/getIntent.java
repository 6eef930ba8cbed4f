package o;

/** What a SuccessFailureCallback gets on success or failure, under the name its file gives; no file makes one or reads its members. */
public class getIntent {
}
