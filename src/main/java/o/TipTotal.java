/*
 * Mutable display item holding three strings and two indices, each starting at -1.
 */
package o;

public final class TipTotal extends Object implements DisplayItem {
    public String thirdText;
    public String firstText;
    public String secondText;
    public int checkedIndex = -1;
    public int selectedIndex = -1;
}
