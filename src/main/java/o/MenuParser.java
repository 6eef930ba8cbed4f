/*
 * Builds menu models from JSON. The one-argument parse collects item slots through ItemSlotParser.
 * The two-argument parse picks one of three menu layouts from the Boolean results of static
 * methods on a class resolved at runtime, and sends each category or section item to
 * CategoryParser together with the image base URL. Exceptions in the two-argument parse leave it
 * through sneakyThrow without being declared.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuParser {

    /** An item's modifiers: its item slots ("item_slots"), read as ProductParser reads them. */
    public static MenuResponse parse(JSONObject jsonObject) {
        // With no "item_slots" array, or an empty one, setItemSlots is never called and the
        // response keeps its default.
        MenuResponse response = new MenuResponse();
        JSONArray slots = jsonObject.optJSONArray("item_slots");
        if (slots != null && slots.length() > 0) {
            List<app.ItemSlot> itemSlots = new ArrayList<>();
            for (int i = 0; i < slots.length(); i++) {
                itemSlots.add(ItemSlotParser.parse(slots.optJSONObject(i)));
            }
            response.setItemSlots(itemSlots);
        }
        return response;
    }

    public static MenuData parse(JSONObject jsonObject, String imageFileUrl) {
        try {
            MenuData menu = new MenuData();

            // The result of this call is discarded; the Boolean returned by the next call selects
            // the layout.
            invokeStatic("IconCompatParcelizer");
            if ((Boolean) invokeStatic("MediaBrowserCompat$CustomActionResultReceiver")) {
                JSONArray jsonArray
                        = jsonObject.optJSONArray("menus");

                if (jsonArray != null && jsonArray.length() > 0) {
                    // Every menu writes into the same MenuData, so the flags, id, name and
                    // categories end up coming from the last menu processed. A JSONException in
                    // one menu is printed, and the loop moves on to the next menu.
                    for (int categoryIterator = 0; categoryIterator < jsonArray.length(); categoryIterator++) {
                        try {
                            JSONObject obj = jsonArray.getJSONObject(categoryIterator);

                            menu.setIsActive(
                                    JsonHelper.readBoolean(obj, "isActive"));

                            menu.setId(
                                    JsonHelper.readId(
                                            obj, "id"));

                            menu.setName(
                                    JsonHelper.readString(obj, "name"));

                            // The image path is not read from the JSON; it is a static String
                            // field read reflectively from another class resolved at runtime.
                            menu.setImagePath(
                                    (String) ((Class<?>) ClassResolver.resolve((char) 16527, 0, 26))
                                            .getField("setDefaultActionButtonContentDescription").get(null));

                            JSONArray categoriesJsonArray = obj.optJSONArray("categories");
                            List<Category> categories = new ArrayList<>();
                            if (categoriesJsonArray != null) {
                                for (int i = 0; i < categoriesJsonArray.length(); i++) {
                                    // Only categories whose "availableOnline" flag is true are
                                    // kept, and a missing flag counts as false. Kept categories
                                    // get empty section id and image.
                                    if (categoriesJsonArray.optJSONObject(i).optBoolean("availableOnline")) {
                                        categories.add(
                                                CategoryParser.parse(
                                                        categoriesJsonArray.optJSONObject(i),
                                                        imageFileUrl, "", ""));
                                    }
                                }
                            }
                            menu.setCategories(categories);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                invokeStatic("IconCompatParcelizer");
                if ((Boolean) invokeStatic("write")) {
                    // The whole incoming JSON is stored as text before the "menu" array is parsed.
                    menu.setMenuJson(jsonObject.toString());
                    JSONArray jsonArray
                            = jsonObject.optJSONArray("menu");

                    List<Category> menuSections = new ArrayList<>();

                    try {
                        if (jsonArray != null
                                && jsonArray.length() > 0) {

                            for (int sectionIterator = 0; sectionIterator < jsonArray.length(); sectionIterator++) {
                                // Entries of the array that are not objects are skipped.
                                if (jsonArray.optJSONObject(sectionIterator) == null) {
                                    continue;
                                }
                                JSONObject currentjsonObject = jsonArray.optJSONObject(sectionIterator);
                                // The section id sits in a nested "id" object under "$id". That id
                                // and the section image are passed to every category built from
                                // this section.
                                String menuSectionId = currentjsonObject.optJSONObject("id").optString("$id");
                                String menuSectionImage = currentjsonObject.optString("image");

                                // getJSONArray throws when "items" is missing or is not an array.
                                // That exception, like any other in this block, is caught below
                                // before setCategories runs, so one bad section leaves the menu
                                // with no categories set.
                                JSONArray itemJson = currentjsonObject.getJSONArray("items");

                                if (itemJson != null
                                        && itemJson.length() > 0) {

                                    for (int sectionItemIterator = 0; sectionItemIterator < itemJson.length(); sectionItemIterator++) {
                                        Category category
                                                = CategoryParser.parse(
                                                itemJson.optJSONObject(sectionItemIterator),
                                                imageFileUrl,
                                                menuSectionId,
                                                menuSectionImage);

                                        // Each entry in a section's items becomes one Category,
                                        // flattening the sections into one list; two sections of
                                        // three items each give six categories.
                                        menuSections.add(category);
                                    }
                                }
                            }
                        }

                        menu.setCategories(menuSections);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // In the third layout, the image path and categories come straight from the
                    // top-level object, and every category is parsed with empty section id and
                    // image.
                    menu.setImagePath(
                            JsonHelper.readString(jsonObject, "imagepath"));

                    JSONArray jsonArray = jsonObject.optJSONArray("categories");

                    List<Category> categories = new ArrayList<>();

                    if (jsonArray != null) {

                        for (int categoryIterator = 0; categoryIterator < jsonArray.length(); categoryIterator++) {
                            Category category
                                    = CategoryParser.parse(
                                    jsonArray.optJSONObject(categoryIterator), imageFileUrl, "", "");

                            categories.add(category);
                        }
                    }

                    menu.setCategories(categories);
                }
            }
            return menu;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, checked exceptions included; this throw only ends the
            // path for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Calls a static no-argument method on the class resolved at runtime and rethrows the cause of a failed call.
    private static Object invokeStatic(String methodName) throws Throwable {
        try {
            return ((Class<?>) ClassResolver.resolve((char) 0, 26, 20)).getMethod(methodName).invoke(null);
        } catch (Throwable e) {
            // Unwraps the reflection wrapper so callers get the invoked method's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Throws its argument unchecked through an erased generic cast, and never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
