/*
 * Turns menu JSON into the app's category types: parse builds a Category with its products, level
 * builds the MenuData tree of a menu screen, calling itself for nested "categories", and
 * parseCategory reads the short category of a check line. parse takes the image base URL and the
 * section's id and image from its caller, as none of these are read from the category object
 * itself.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.Product;

/**
 * Reads a menu category; a section's id and image are kept as the category's group. A category of
 * type "group" holds further categories ("categories"); the others list their products.
 */
public final class CategoryParser {

    private CategoryParser() {
    }

    public static Category parse(JSONObject json, String imageFileUrl, String sectionId, String sectionImage) {
        Category category = new Category();
        category.setActive(JsonHelper.readBoolean(json, "isActive"));
        category.setAvailableOnline(JsonHelper.readBoolean(json, "availableOnline"));
        category.setAlias(JsonHelper.readString(json, "alias"));
        // optInt gives 0 when "sequence" is missing or not a number.
        category.setSequence(json.optInt("sequence"));
        category.setAbbreviation(JsonHelper.readString(json, "abbreviation"));
        category.setId(JsonHelper.readId(json, "id"));
        category.setName(JsonHelper.readString(json, "name"));
        category.setDescription(JsonHelper.readString(json, "description"));
        String image = JsonHelper.readString(json, "image");
        // The base and the relative name are joined with no separator added, so base "img/" and
        // image "a.png" give "img/a.png"; an empty image stays empty rather than becoming the bare
        // base.
        category.setImageUrl(image.isEmpty() ? "" : imageFileUrl + image);
        category.setOdId(sectionId);
        category.setOdGroupImage(sectionImage);
        // A null fallback leaves the group type null when "type" is absent, where the other string
        // fields go through JsonHelper.
        category.setOdGroupType(json.optString("type", null));
        List<Product> products = new ArrayList<>();
        JSONArray items = json.optJSONArray("products");
        // A missing "products" array gives an empty product list rather than null.
        for (int i = 0; items != null && i < items.length(); i++) {
            Product product = new Product();
            // Each product gets only its id (kept as odId), its name and its description.
            product.setOdId(items.optJSONObject(i).optString("id"));
            product.setName(items.optJSONObject(i).optString("name"));
            product.setDescription(items.optJSONObject(i).optString("description"));
            products.add(product);
        }
        category.setProducts(products);
        return category;
    }

    /** The menu level a category opens (o.MenuActivity's hierarchy): a group with its nested levels, or a category. */
    public static MenuData level(JSONObject json) {
        MenuData level = new MenuData();
        level.setName(json.optString("name"));
        // The same "name" value is used both as the level's name and as its group name.
        level.setGroupName(json.optString("name"));
        JSONArray nested = json.optJSONArray("categories");
        // The presence of a "categories" array, not the "type" key, makes this level a group; an
        // empty array still gives a group with no content.
        if (nested != null) {
            level.setType("group");
            List<MenuItemData> content = new ArrayList<>();
            for (int i = 0; i < nested.length(); i++) {
                // Each child goes through this same method, so a group inside a group yields a
                // nested MenuData.
                content.add(level(nested.optJSONObject(i)));
            }
            level.setContentList(content);
        } else {
            level.setType("category");
            // A leaf runs parse with empty URL and section values only to collect its products;
            // the rest of that Category is not kept.
            level.setProductList(parse(json, "", "", "").getProducts());
        }
        return level;
    }

    /** A category of a check's item line: its id, name and type. */
    public static CategoryItem parseCategory(JSONObject json) {
        CategoryItem category = new CategoryItem();
        category.setId(JsonUtils.readString(json, "id"));
        category.setName(JsonUtils.readString(json, "name"));
        category.setCategoryType(JsonUtils.readString(json, "categoryType"));
        return category;
    }
}
