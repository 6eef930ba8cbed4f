package o;

/**
 * The kind of content a ContentBuilder builds; its callers read nothing of it.
 */
public interface ContentType {
}
