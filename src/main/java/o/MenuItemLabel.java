package o;

import java.io.Serializable;

/** A part of a menu item (MenuItemData holds a list of them; no member is read yet). */
public class MenuItemLabel implements Serializable {
}
