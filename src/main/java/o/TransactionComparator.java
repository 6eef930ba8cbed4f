/*
 * Compares second to first, which reverses the natural string order; String.valueOf turns a null
 * date into the text "null" rather than throwing.
 */
package o;

import java.util.Comparator;

import app.TransactionInfo;

/** Orders the transaction history newest first by its ISO date-times. */
public class TransactionComparator implements Comparator<TransactionInfo> {
    @Override
    public int compare(TransactionInfo first, TransactionInfo second) {
        return String.valueOf(second.getDatetime()).compareTo(String.valueOf(first.getDatetime()));
    }
}
