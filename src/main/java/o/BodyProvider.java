/*
 * Declares a request body as raw bytes paired with its content type.
 */
package o;

public interface BodyProvider {

    public byte[] toBytes();

    public String contentType();

}
