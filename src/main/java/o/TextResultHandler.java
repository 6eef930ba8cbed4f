/*
 * A single callback that takes the text result as a String.
 */
package o;

/** An activity that takes the text ReflectiveTextWatcher reads after each change. */
public interface TextResultHandler {
    void handleResult(String result);
}
