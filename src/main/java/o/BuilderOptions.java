package o;

/**
 * The options a ContentBuilder's records are made with; its callers read nothing of them.
 */
public interface BuilderOptions {
}
