package o;

/** A row that a list shows (TipTotal is one); it adds no members. */
public interface DisplayItem {
}
