/*
 * Serializable wrapper around one MenuItemParams, and the fixed serialVersionUID keeps stored
 * instances readable after compatible class changes.
 */
package app;

import java.io.Serializable;

public class MenuContainer  implements Serializable {
    private static final long serialVersionUID = -3548292604114100502L;

    private MenuItemParams menuItemparams;

    public void setMenuItemParams(MenuItemParams menuParams){
        menuItemparams = menuParams;
    }

    public MenuItemParams getMenuItemParams() {
        return menuItemparams;
    }

}
