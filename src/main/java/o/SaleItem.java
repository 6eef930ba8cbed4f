package o;

import java.io.Serializable;

/** One item of a SaleGroup ("saleItems"; nothing reads a member of it yet). */
public class SaleItem implements Serializable {
}
