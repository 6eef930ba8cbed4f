/*
 * Adds no fields or behaviour, and serialVersionUID pins the serialized form's version at 1.
 */
package o;

import app.MenuItemParams;

/** A modifier of a check's menu item: a line with the same fields as the item (ItemParser.parseItem reads both). */
public class ItemModifier extends MenuItemParams {
    private static final long serialVersionUID = 1L;
}
