/*
 * Callback that receives the builder and the record copy that build is about to return.
 */
package o;

public interface ContextCallback {

   void apply(ContentBuilder builder, ContentRecord record);

}
