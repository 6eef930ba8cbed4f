package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.JsonFields;

public class ItemParser {
    /**
     * Builds a CatalogItem from the code, name and images fields; each element of images becomes
     * one MenuItemImage, in array order.
     */
    public static CatalogItem parse(JSONObject jsonObject) {
        CatalogItem item = new CatalogItem();
        item.setCode(JsonFields.getString(jsonObject, "code"));
        item.setName(JsonFields.getString(jsonObject, "name"));

        JSONArray imageList = jsonObject.optJSONArray("images");
        List<MenuItemImage> images = new ArrayList<>();
        for (int i = 0; i < imageList.length(); i++) {
            images.add(ImageParser.parse(imageList.optJSONObject(i)));
        }
        item.setImages(images);

        return item;
    }
}
