package o;

/** The row kind whose price line o.CartAdapter shows without the recipient's name (it compares class names). */
public class ItemEntry {
}
