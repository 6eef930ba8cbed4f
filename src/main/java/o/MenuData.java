package o;

import java.util.List;

import app.Product;

/**
 * One level of a menu hierarchy: a group (type "group") whose contentList holds the nested levels,
 * or a category (type "category") with its products. MenuParser fills the menu's image path and
 * categories, and keeps the dining platform's menu JSON, from which the cart reads combo prices.
 */
public class MenuData extends MenuItemData {

    private String groupName;
    private String type;
    private String image;
    private String imagePath;
    private List<MenuItemData> contentList;
    private List<Product> productList;
    private List<Category> categories;
    private String menuJson;

    /** The combo menu as JSON (the cart reads combo prices from it); null when there is none. */
    public String getMenuJson() {
        return menuJson;
    }

    public void setMenuJson(String menuJson) {
        this.menuJson = menuJson;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public List<MenuItemData> getContentList() {
        return contentList;
    }

    public void setContentList(List<MenuItemData> contentList) {
        this.contentList = contentList;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setIsActive(boolean active) {
        setActive(active);
    }
}
