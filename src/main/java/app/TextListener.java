/*
 * Callback that receives one text string on each call.
 */
package app;

public interface TextListener {
    void onText(String text);
}
