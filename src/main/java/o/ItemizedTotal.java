/*
 * A Serializable type with no state and a fixed serialVersionUID of 1.
 */
package o;

import java.io.Serializable;

/** One itemized total of a check's totals (o.ReceiptTotals); nothing in the app reads its fields. */
public class ItemizedTotal implements Serializable {
    private static final long serialVersionUID = 1L;
}
