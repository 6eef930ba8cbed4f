/*
 * Single-method callback that receives one string value.
 */
package o;

public interface StringConsumer {
    void accept(String value);
}
