/*
 * A serializable holder of one card type code, which is set through setCode and has no getter.
 */
package app;

import java.io.Serializable;

/** A card type the sale configuration accepts. */
public class CardTypeEntry implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
