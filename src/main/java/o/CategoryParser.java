package o;

import org.json.JSONObject;

/** Reads a menu category; a section's id and image are kept as the category's group. */
public final class CategoryParser {

    private CategoryParser() {
    }

    public static Category parse(JSONObject json, String imageFileUrl, String sectionId, String sectionImage) {
        Category category = new Category();
        category.setActive(JsonHelper.readBoolean(json, "isActive"));
        category.setAvailableOnline(JsonHelper.readBoolean(json, "availableOnline"));
        category.setAlias(JsonHelper.readString(json, "alias"));
        category.setSequence(json.optInt("sequence"));
        category.setAbbreviation(JsonHelper.readString(json, "abbreviation"));
        category.setId(JsonHelper.readId(json, "id"));
        category.setName(JsonHelper.readString(json, "name"));
        category.setDescription(JsonHelper.readString(json, "description"));
        String image = JsonHelper.readString(json, "image");
        category.setImageUrl(image.isEmpty() ? "" : imageFileUrl + image);
        category.setOdId(sectionId);
        category.setOdGroupImage(sectionImage);
        return category;
    }
}
