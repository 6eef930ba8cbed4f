package app;

/** The name and price of a check's combo, which ComboSettings holds: the same fields as a menu item's. */
public class ComboItemParams extends MenuItemParams {
}
