/*
 * Write-only holder of a catalog item that ItemParser fills: its code, name and image list, each
 * null until set.
 */
package o;

import java.util.List;

/** A catalog item as ItemParser reads it: its code, name and images. */
public class CatalogItem {
    private String code;
    private String name;
    private List<MenuItemImage> images;

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImages(List<MenuItemImage> images) {
        this.images = images;
    }
}
