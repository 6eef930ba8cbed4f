/*
 * Single-method callback that receives the submitted text as a String.
 */
package o;

/** Told the text a search dialog submits (SubmitTextClickListener). */
public interface SearchCallback {
    void onSubmit(String text);
}
