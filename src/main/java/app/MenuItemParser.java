/*
 * Builds a Product from one menu-item JSON object. Before parsing, it makes two reflective calls
 * to static no-argument methods on classes returned by ClassResolver. The first call runs only for
 * its effect. The Boolean returned by the second call selects a layout. The detailed layout covers
 * id, name, option and pizza groups, images, prices, flags and item slots. The short layout covers
 * only the image path and option groups. Option groups, price arrays and slots are passed to
 * parsers in package o. Any throwable, checked or not, leaves through sneakyThrow without being
 * wrapped.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * json parsers
 */

public class MenuItemParser {

    /**
     * Parses a menu item from its JSON object.
     *
     * @param categoryObject JSON data to be parsed.
     * @return the parsed menu item
     */

    public static Product fromJson(JSONObject categoryObject) {
        // The outer catch lets checked exceptions from reflection and from the rethrown causes
        // escape without a throws clause.
        try {
            Product item = new Product();
            // Classes resolved at runtime; the second call decides which JSON layout is parsed.
            try {
                // The three arguments to ClassResolver.resolve are computed from runtime values.
                // The result is cast to Class, and its static IconCompatParcelizer method is
                // invoked with no arguments; the return value is ignored.
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve((char) (minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1), (android.os.Process.myTid() >> 22) + 26,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 20)).getMethod("IconCompatParcelizer", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Rethrowing the cause surfaces the original exception.
                // A throwable without a cause, such as a lookup failure, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean detailed;
            try {
                char c = (char) (-16777216 - Color.rgb(0, 0, 0));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The result is unboxed to boolean. A null return throws NullPointerException,
                // which has no cause and is therefore rethrown unchanged.
                detailed = (Boolean) ((Class) ClassResolver.resolve(c,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 25, Color.argb(0, 0, 0, 0) + 20))
                        .getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (detailed) {
                item.setOdId(categoryObject.optString("id"));
                item.setName(categoryObject.optString("name"));
                item.setDescription(categoryObject.optString("description"));
                // Either key is accepted, and option_groups wins when both are present.
                JSONArray optionGroups = categoryObject.optJSONArray("option_groups");
                if (optionGroups == null) {
                    optionGroups = categoryObject.optJSONArray("optiongroup");
                }
                JSONArray pizzaGroupArray = categoryObject.optJSONArray("pizza_groups");
                // Without pizza groups, each option group is parsed in order. When no option
                // groups exist, this block sets nothing, though prices may still create a list
                // below.
                if (optionGroups != null) {
                    if (pizzaGroupArray == null || pizzaGroupArray.length() <= 0) {
                        List<o.Choice> optionGroupList = new ArrayList<>();
                        for (int i = 0; i < optionGroups.length(); i++) {
                            optionGroupList.add(o.ChoiceGroupParser.parse(optionGroups.optJSONObject(i)));
                        }
                        item.setOptionGroup(optionGroupList);
                    } else {
                        try {
                            List<o.Choice> optionGroupList = new ArrayList<>();
                            int i2;
                            int i3;
                            // Maps each whole_group_name to the left and right group names that
                            // were found among the option groups.
                            HashMap<String, List<String>> pizzaGroupList = new HashMap<>();
                            if (pizzaGroupArray != null && pizzaGroupArray.length() > 0) {
                                for (int i = 0; i < pizzaGroupArray.length(); i++) {
                                    List<String> list = new ArrayList<>();
                                    // getString throws JSONException when a key is missing. The
                                    // catch below swallows it, so neither pizza groups nor option
                                    // groups are set, and optionGroups may already be partly
                                    // changed.
                                    String w_name = pizzaGroupArray.getJSONObject(i).getString("whole_group_name");
                                    pizzaGroupList.put(pizzaGroupArray.optJSONObject(i).optString("whole_group_name"), list);
                                    // Finds the first option group whose name exactly equals the
                                    // whole group name and tags it categoryType
                                    // pizzaCustomisation. This edits the JSON held inside
                                    // categoryObject.
                                    for (i2 = 0; i2 < optionGroups.length(); i2++) {
                                        if (w_name.equals(optionGroups.getJSONObject(i2).getString("name"))) {
                                            optionGroups.optJSONObject(i2).put("categoryType", "pizzaCustomisation");
                                            break;
                                        }
                                    }
                                    // A scan that finds no match leaves i2 equal to the length, so
                                    // -1 marks a missing whole group.
                                    if (i2 >= optionGroups.length()) {
                                        i2 = -1;
                                    }
                                    JSONObject wholeGroup = i2 >= 0 ? optionGroups.optJSONObject(i2) : null;
                                    // Left and right groups are matched case-insensitively and
                                    // removed, so they are not parsed as ordinary option groups.
                                    // j-- rechecks the element that shifted into slot j. For
                                    // example, groups [Whole, Left, Right] with pair Left/Right
                                    // give list [Left, Right] and leave [Whole].
                                    for (int j = 0; j < optionGroups.length(); j++) {
                                        if (pizzaGroupArray.getJSONObject(i).getString("left_group_name").equalsIgnoreCase(optionGroups.getJSONObject(j).getString("name"))) {
                                            list.add(pizzaGroupArray.optJSONObject(i).optString("left_group_name"));
                                            optionGroups.remove(j);
                                            j--;
                                            continue;
                                        }
                                        if (pizzaGroupArray.getJSONObject(i).getString("right_group_name").equalsIgnoreCase(optionGroups.getJSONObject(j).getString("name"))) {
                                            list.add(pizzaGroupArray.optJSONObject(i).optString("right_group_name"));
                                            optionGroups.remove(j);
                                            j--;
                                        }
                                    }
                                    // A missing allow_doubling means no doubling.
                                    if (pizzaGroupArray.getJSONObject(i).optBoolean("allow_doubling")) {
                                        // The doubling flag is written only when a whole group was
                                        // found, so later parsing can read it from that group.
                                        if (wholeGroup != null) {
                                            wholeGroup.put("pizzaAllowDoubling", true);
                                        }
                                    } else if (wholeGroup != null) {
                                        wholeGroup.put("pizzaAllowDoubling", false);
                                    }
                                }
                                // Parses what remains, including tagged whole groups and any
                                // groups that were never paired.
                                for (i3 = 0; i3 < optionGroups.length(); i3++) {
                                    optionGroupList.add(o.ChoiceGroupParser.parse(optionGroups.optJSONObject(i3)));
                                }
                                item.setPizzaGroup(pizzaGroupList);
                                item.setOptionGroup(optionGroupList);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // optBoolean yields false when the key is missing or not a boolean.
                item.setAlcoholContent(categoryObject.optBoolean("alcohol"));
                // isNull is true for a missing key or a JSON null. A non-array value makes
                // optJSONArray return null, and it is skipped.
                if (!categoryObject.isNull("images")) {
                    JSONArray imagesStringArray = categoryObject.optJSONArray("images");
                    if (imagesStringArray != null && imagesStringArray.length() > 0) {
                        List<String> images = new ArrayList<>();
                        for (int i = 0; i < imagesStringArray.length(); i++) {
                            images.add(imagesStringArray.optString(i));
                        }
                        item.setImages(images);
                    }
                }
                // Prices are read from prices, or from arrayList when prices is absent.
                JSONArray priceArray = categoryObject.optJSONArray("prices");
                if (priceArray == null) {
                    priceArray = categoryObject.optJSONArray("arrayList");
                }
                // Only two or more prices form a choice group. That group goes to index 0, ahead
                // of every other option group; a single price adds nothing. The list is created
                // and set first if the item had none.
                if (priceArray != null && priceArray.length() > 0 && priceArray.length() > 1) {
                    List<o.Choice> optionGroupList2;
                    if (item.getOptionGroup() != null) {
                        optionGroupList2 = item.getOptionGroup();
                    } else {
                        optionGroupList2 = new ArrayList<>();
                        item.setOptionGroup(optionGroupList2);
                    }
                    optionGroupList2.add(0, o.ChoiceGroupParser.parse(priceArray));
                }
                // Each of the three step and popup flags defaults to false when its key is absent.
                if (categoryObject.has("skip_steps")) {
                    item.setSkipSteps(categoryObject.optBoolean("skip_steps"));
                } else {
                    item.setSkipSteps(false);
                }
                if (categoryObject.has("skip_popup")) {
                    item.setSkip_popup(categoryObject.optBoolean("skip_popup"));
                } else {
                    item.setSkip_popup(false);
                }
                if (categoryObject.has("use_step_description")) {
                    item.setUse_step_description(categoryObject.optBoolean("use_step_description"));
                } else {
                    item.setUse_step_description(false);
                }
                // Slots are set only for a non-empty array, and each entry is parsed by
                // o.ItemSlotParser.
                JSONArray setSlotsArray = categoryObject.optJSONArray("item_slots");
                if (setSlotsArray != null && setSlotsArray.length() > 0) {
                    List<ItemSlot> keyframes = new ArrayList<>();
                    for (int i = 0; i < setSlotsArray.length(); i++) {
                        keyframes.add(o.ItemSlotParser.parse(setSlotsArray.optJSONObject(i)));
                    }
                    item.setItemSlots(keyframes);
                }
            } else {
                // The short layout always sets an option group list, which is empty when
                // optiongroups is absent.
                item.setImagePath(JsonFields.getString(categoryObject, "imagepath"));
                JSONArray optionGroups = categoryObject.optJSONArray("optiongroups");
                List<o.Choice> optionGroupList = new ArrayList<>();
                if (optionGroups != null) {
                    for (int i = 0; i < optionGroups.length(); i++) {
                        optionGroupList.add(o.ChoiceGroupParser.parse(optionGroups.optJSONObject(i)));
                    }
                }
                item.setOptionGroup(optionGroupList);
            }
            return item;
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the return type, because sneakyThrow itself always
            // throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original throwable propagates
        // as it is.
        throw (T) thrown;
    }
}
