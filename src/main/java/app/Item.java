package app;

/** An item that an ItemProvider provides (nothing reads a member of it). */
public class Item {
}
