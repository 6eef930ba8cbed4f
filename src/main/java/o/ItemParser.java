package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemParser {
    /**
     * Builds a CatalogItem from the code, name and images fields; each element of images becomes
     * one ItemImage, in array order.
     */
    public static CatalogItem parse(JSONObject jsonObject) {
        CatalogItem item = new CatalogItem();
        item.setCode(JsonValues.getString(jsonObject, "code"));
        item.setName(JsonValues.getString(jsonObject, "name"));

        JSONArray imageList = jsonObject.optJSONArray("images");
        List<ItemImage> images = new ArrayList<>();
        for (int i = 0; i < imageList.length(); i++) {
            images.add(ItemImageParser.parse(imageList.optJSONObject(i)));
        }
        item.setImages(images);

        return item;
    }
}
