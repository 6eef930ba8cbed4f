/*
 * A serializable holder of a single style code, written only through setCode.
 */
package app;

import java.io.Serializable;

/** A display style of a sale item, as the sale configuration lists it. */
public class ItemStyle implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
