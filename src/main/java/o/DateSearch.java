/*
 * A single callback that receives the picked date as text.
 */
package o;

/** A search by date: SearchDateDialogClick hands it the date picked ("yyyy-MM-dd"). */
public interface DateSearch {
    void read(String date);
}
