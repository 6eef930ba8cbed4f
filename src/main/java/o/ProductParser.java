/*
 * Converts product JSON into MenuItemData objects, choosing between three key layouts at run time,
 * and flattens category product lists into one list. parseProduct first reads an app mode through
 * reflection. The MM mode reads menu fields and nested items and parents sorted by sequence. Any
 * other mode reads a reflected boolean that selects either a layout with string ids, option
 * groups, item slots and prices, or one with numeric ids, calories, quantities, hours, images and
 * labels. Nested objects go to ChoiceGroupParser, ItemSlotParser, ImageParser, MenuItemLabelParser
 * and MenuItemParser, and all failures leave through rethrow.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ItemSlot;
import menu.MenuItemParser;

public class ProductParser {
    /**
     * Builds a MenuItemData from one product JSON object. Which keys are read depends on an app
     * mode and a boolean flag, both obtained by reflective calls. Any throwable, checked ones
     * included, propagates unwrapped.
     */
    public static MenuItemData parseProduct(JSONObject jsonObject, String imageName, String categoryName) {
        // The outer try wraps the whole parse, so any throwable, including causes rethrown from
        // the reflective calls below, passes through rethrow and leaves unchanged without a throws
        // clause.
        try {
            MenuItemData products = new MenuItemData();
            MenuItemImage selectedImage;
            // The app mode and the format flag are read reflectively from resolved classes.
            try {
                Class resolvedClass = (Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollDefaultDelay()
                        >> 16), 25 - android.os.Process.getGidForName(""),
                        20 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                // selectedImage stays null unless the numeric-id layout finds an image group
                // matching imageName.
                selectedImage = null;
                resolvedClass.getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps a failure of the invoked method in
                // InvocationTargetException, so its cause is thrown to surface the real error; a
                // failure with no cause, such as a lookup failure, is thrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object appMode;
            try {
                char seed = (char) (-1 - TextUtils.indexOf("", '0'));
                appMode = ((Class) ClassResolver.resolve(seed, TextUtils.indexOf("", "", 0) + 26,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 20))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The mode is compared by reference with the enum constant; any other value, null
            // included, takes the else branch.
            if (appMode == app.OrderSource.Type.MM) {
                products.setId(jsonObject.optInt("id"));
                products.setName(jsonObject.optString("name"));
                products.setDescription(jsonObject.optString("description"));
                products.setActive(jsonObject.optBoolean("isActive"));
                products.setImageFileName(jsonObject.optString("image"));
                products.setAbbreviation(jsonObject.optString("abbreviation"));
                products.setAlias(jsonObject.optString("alias"));
                products.setSequence(jsonObject.optInt("sequence"));
                // Without an items object the item list is never set, so it keeps whatever default
                // MenuItemData has.
                JSONObject involveItems = jsonObject.optJSONObject("items");
                if (involveItems != null) {
                    List<MenuItem> menuFamilyGroup = new ArrayList<MenuItem>();
                    JSONArray menu = involveItems.optJSONArray("item");
                    if (menu != null) {
                        for (int j = 0; j < menu.length(); j++) {
                            // Every element of item must be a JSON object; only those flagged
                            // availableOnline are parsed, and the rest are dropped.
                            if (menu.optJSONObject(j).optBoolean("availableOnline")) {
                                MenuItem mmMenuItemModel = MenuItemParser.read(menu.optJSONObject(j), "item");
                                menuFamilyGroup.add(mmMenuItemModel);
                            }
                        }
                    }
                    JSONArray menuParent = involveItems.optJSONArray("parent");
                    if (menuParent != null) {
                        for (int m = 0; m < menuParent.length(); m++) {
                            // A parent is kept only when its parsed item list is non-null and
                            // non-empty; the same JSON object is parsed again for each check and
                            // for the add.
                            if (MenuItemParser.read(menuParent.optJSONObject(m), "parent").getItems() != null
                                    && MenuItemParser.read(menuParent.optJSONObject(m), "parent").getItems().size() > 0) {
                                menuFamilyGroup.add(MenuItemParser.read(menuParent.optJSONObject(m), "parent"));
                            }
                        }
                    }
                    // Items and parents are sorted together by sequence; Collections.sort is
                    // stable, so entries with equal sequences keep items ahead of parents, in
                    // input order.
                    Collections.sort(menuFamilyGroup, new SequenceComparator());
                    products.setItemList(menuFamilyGroup);
                }
            } else {
                // itemGroupProduct serves only as the fallback for maxcalories in the numeric-id
                // layout.
                String itemGroupProduct = "";
                try {
                    char seed = (char) (android.os.Process.myPid() >> 22);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) ClassResolver.resolve(seed,
                            27 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            20 - View.resolveSizeAndState(0, 0, 0))).getMethod("IconCompatParcelizer", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                boolean topSpinnerItem;
                try {
                    char seed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    topSpinnerItem = (Boolean) ((Class) ClassResolver.resolve(seed,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25,
                            20 - ExpandableListView.getPackedPositionType(0L))).getMethod("write", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // True selects the layout with a string id in setOdId; false selects the
                // numeric-id layout with calories, quantities and hours.
                if (topSpinnerItem) {
                    products.setOdId(jsonObject.optString("id"));
                    products.setName(jsonObject.optString("name"));
                    products.setDescription(jsonObject.optString("description"));
                    // isNull covers both a missing key and JSON null, so images are copied as
                    // strings, in order, only when a value is present.
                    if (!jsonObject.isNull("images")) {
                        JSONArray images = jsonObject.optJSONArray("images");
                        List<String> imageUrls = new ArrayList<>();
                        for (int i = 0; i < images.length(); i++) {
                            imageUrls.add(images.optString(i));
                        }
                        products.setImages(imageUrls);
                    }

                    // A group that getJSONObject rejects is logged and skipped while the others
                    // are kept; an empty or non-array option_groups leaves the option groups
                    // unset.
                    if (jsonObject.has("option_groups")) {
                        JSONArray optionGroupsArray = jsonObject.optJSONArray("option_groups");
                        if (optionGroupsArray != null && optionGroupsArray.length() > 0) {
                            List<Choice> listOption = new ArrayList<>();
                            for (int i = 0; i < optionGroupsArray.length(); i++) {
                                try {
                                    //option groups of item
                                    listOption.add(ChoiceGroupParser.parse(optionGroupsArray.getJSONObject(i)));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            products.setOptiongroup(listOption);
                        }
                    }

                    // These flags are set only when their keys are present, so absent keys keep
                    // MenuItemData's defaults.
                    if (jsonObject.has("alcohol")) {
                        products.setAlcoholContent(jsonObject.optBoolean("alcohol"));
                    }
                    if (jsonObject.has("is_sold_out")) {
                        products.setSoldOut(jsonObject.optBoolean("is_sold_out"));
                    }
                    if (jsonObject.has("can_order")) {
                        products.setCanOrder(jsonObject.optBoolean("can_order"));
                    }
                    if (jsonObject.has("active")) {
                        // active is read as an integer: 1 means active, and any other value,
                        // including a non-numeric one read as 0, means inactive.
                        products.setActive(jsonObject.optInt("active") == 1);
                    }
                    // Each slot element goes to ItemSlotParser; an empty or missing item_slots
                    // array leaves the slots unset.
                    JSONArray jsonArray = jsonObject.optJSONArray("item_slots");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        List<ItemSlot> fuelItemEntries = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            fuelItemEntries.add(ItemSlotParser.parse(jsonArray.optJSONObject(i)));
                        }
                        products.setItemSlot(fuelItemEntries);
                    }
                    // Every positive price becomes a MenuItemListEntry. setItemPrice runs for each
                    // positive entry, so the last positive entry decides the item price. An entry
                    // after index 0 sets it to 0.
                    if (jsonObject.has("prices")) {
                        JSONArray priceArray = jsonObject.optJSONArray("prices");
                        if (priceArray != null && priceArray.length() >= 1) {
                            ArrayList<MenuItemListEntry> arrayList = new ArrayList<>();
                            for (int i = 0; i < priceArray.length(); i++) {
                                JSONObject jsonPriceObject = priceArray.optJSONObject(i);
                                double price = jsonPriceObject.optDouble("price");
                                // A missing or non-numeric price reads as NaN, and NaN > 0 is
                                // false, so such entries are skipped just like zero or negative
                                // prices.
                                if (price > 0) {
                                    // The price is rounded to two decimals by formatting and
                                    // parsing back, e.g. 3.456 becomes "3.46" and then 3.46;
                                    // Locale.US keeps the dot as separator so parseDouble accepts
                                    // the text.
                                    double format2 = Double.parseDouble(String.format(Locale.US, "%.2f", jsonPriceObject.optDouble("price")));
                                    arrayList.add(new MenuItemListEntry(jsonPriceObject.optString("name"), format2));
                                    // With prices 5 and 6 the item price is 5 after index 0 and 0
                                    // after index 1.
                                    products.setItemPrice( i == 0 ? format2 : 0);
                                }
                            }
                            products.setArrayList(arrayList);
                        } else if (priceArray != null) {
                            for (int i = 0; i < priceArray.length(); i++) {
                                JSONObject jsonObject1 = null;
                                try {
                                    jsonObject1 = (JSONObject) priceArray.get(i);
                                    products.setPrice(jsonObject1.optDouble("price") > 0 ? "$ " + jsonObject1.optDouble("price") : "");
                                    products.setRecommendedItemCost(jsonObject1.optDouble("price") > 0 ? jsonObject1.optDouble("price") : 0);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Unlike the flags above, these four are always written, defaulting to false
                    // when their keys are absent.
                    if (jsonObject.has("combo_only")) {
                        products.setComboOnly(jsonObject.optBoolean("combo_only"));
                    } else {
                        products.setComboOnly(false);
                    }
                    if (jsonObject.has("skip_steps")) {
                        products.setSkipSteps(jsonObject.optBoolean("skip_steps"));
                    } else {
                        products.setSkipSteps(false);
                    }

                    if (jsonObject.has("skip_popup")) {
                        products.setSkip_popup(jsonObject.optBoolean("skip_popup"));
                    } else {
                        products.setSkip_popup(false);
                    }
                    if (jsonObject.has("use_step_description")) {
                        products.setUseStepDescription(jsonObject.optBoolean("use_step_description"));
                    } else {
                        products.setUseStepDescription(false);
                    }
                    // categoryName is stored only in this layout; imageName is used only in the
                    // numeric-id one.
                    products.setCategoryName(categoryName);

                } else {
                    // optLong and optDouble give 0 and NaN for missing keys, so absent ids, hours
                    // and quantities become 0 and an absent cost becomes NaN.
                    products.setId(jsonObject.optLong("id"));
                    products.setName(jsonObject.optString("name"));
                    products.setDescription(jsonObject.optString("description"));
                    products.setBaseCalories(jsonObject.optString("basecalories") !=null?jsonObject.optString("basecalories"):"");
                    products.setCaloriesSeparator(jsonObject.optString("caloriesseparator")!=null?jsonObject.optString("caloriesseparator"):"");
                    products.setChainProductId(jsonObject.optLong("chainproductid"));
                    products.setCost(jsonObject.optDouble("cost"));
                    products.setDisplayId(jsonObject.optString("displayid")!=null?jsonObject.optString("displayid"):"");
                    products.setEndHour(jsonObject.optLong("endhour"));
                    products.setImageFileName(jsonObject.optString("imagefilename"));
                    products.setMaxCalories(jsonObject.optString("maxcalories")!=null?jsonObject.optString("maxcalories"):itemGroupProduct);
                    products.setMaximumQuantity(jsonObject.optLong("maximumquantity"));
                    products.setMinimumQuantity(jsonObject.optLong("minimumquantity"));
                    products.setStartHour(jsonObject.optLong("starthour"));
                    // Every images element is parsed into the image list, which is set even when
                    // empty or when the key is absent.
                    List<MenuItemImage> imageList = new ArrayList<>();
                    JSONArray imagesJobUrlArr = jsonObject.optJSONArray("images");
                    if (imagesJobUrlArr != null)
                        for (int j = 0; j < imagesJobUrlArr.length(); j++) {
                            imageList.add(ImageParser.parse(imagesJobUrlArr.optJSONObject(j)));
                        }
                    products.setImageList(imageList);
                    // Images are parsed a second time to pick the first whose group name equals
                    // imageName, ignoring case. With an empty imageName or no match, the suffix
                    // falls back to imagefilename. Without an images array the suffix is not set.
                    if (imagesJobUrlArr != null) {
                        // Prefer the image whose group matches the requested name.
                        for (int j = 0; j < imagesJobUrlArr.length(); j++) {
                            MenuItemImage image = ImageParser.parse(imagesJobUrlArr.optJSONObject(j));
                            if (!TextUtils.isEmpty(imageName) && !TextUtils.isEmpty(image.getGroupName())
                                    && imageName.equalsIgnoreCase(image.getGroupName())) {
                                selectedImage = image;
                                break;
                            }
                        }
                        products.setImageUrlSuffix(selectedImage != null ? selectedImage.getFileName()
                                : products.getImageFileName());
                    }
                    // The label list is always set, and is empty when menuitemlabels is missing or
                    // empty.
                    List<MenuItemLabel> menuLabelList = new ArrayList<>();
                    JSONArray menuitemlabelsJArray = jsonObject.optJSONArray("menuitemlabels");
                    if (menuitemlabelsJArray != null && menuitemlabelsJArray.length() > 0) {
                        for (int i = 0; i < menuitemlabelsJArray.length(); i++) {
                            menuLabelList.add(MenuItemLabelParser.parse(menuitemlabelsJArray.optJSONObject(i)));
                        }
                    }
                    products.setMenuItemLabels(menuLabelList);
                }
            }
            // Which fields are filled depends on the chosen layout; fields of the other layouts
            // keep their defaults.
            return products;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Concatenates the products of each category in category order, then product order, keeping
     * duplicates; e.g. categories holding [a, b] and [c] give [a, b, c].
     */
    public static List<MenuItemData> flattenProducts(List<CatalogCategory> lstMenuCategory) {
        List<MenuItemData> tempLstProducts = new ArrayList<MenuItemData>();
        List<MenuItemData> allSubProducts = new ArrayList<MenuItemData>();
        for (int k = 0; k < lstMenuCategory.size(); k++) {
            tempLstProducts = lstMenuCategory.get(k).getProducts();
            for (int i = 0; i < tempLstProducts.size(); i++) {
                allSubProducts.add(tempLstProducts.get(i));
            }
        }
        return allSubProducts;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so no check
        // runs and the original throwable, checked or not, is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Orders menu items by their sequence.
     */
    static class SequenceComparator implements Comparator<MenuItem> {
        @Override
        public int compare(MenuItem mmGnItemModel, MenuItem mmGnItemModel2) {
            // Returns the difference of the sequences, e.g. 2 and 5 give -3, placing lower
            // sequences first.
            return mmGnItemModel.getSequence() - mmGnItemModel2.getSequence();
        }
    }
}
