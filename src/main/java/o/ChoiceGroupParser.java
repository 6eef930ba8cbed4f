/*
 * Turns menu choice-group JSON into Choice objects. The JSONObject overload first makes two
 * reflective static calls on classes resolved at runtime. The second call returns a Boolean that
 * picks one of two field layouts. One layout reads name, min, max, multiselect, options or
 * comboOption, option conditions, levels and size conditions. The other reads id, description,
 * mandatory and lowercase selection and quantity strings. Both layouts parse each option through
 * ChoiceOptionParser, while the JSONArray overload builds a fixed single-pick "Size" group from a
 * list of named prices.
 */
package o;

import com.google.gson.Gson;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChoiceGroupParser {
   /**
    * Only two kinds of error are absorbed here: an exception while parsing first-layout options,
    * and a JSONException on one size-condition element. Every other throwable, including
    * JSONException, leaves unchanged and undeclared through sneakyThrow.
    */
   public static Choice parse(final JSONObject json) {
      try {
         Choice choiceGroup = new Choice();
         // A class resolved at runtime decides, through reflection, which of the two layouts is parsed.
         try {
            char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = 27 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            ((Class<?>) ClassResolver.resolve(key, offset,
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 20))
                    .getMethod("IconCompatParcelizer", (Class<?>[]) null).invoke(null, (Object[]) null);
         } catch (Throwable e) {
            // Method.invoke wraps an exception from the target in InvocationTargetException, so
            // the cause is rethrown when there is one, to surface the real failure. With no cause,
            // the reflective failure itself, such as NoSuchMethodException, propagates.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // Casting the reflective result to Boolean and assigning it to a primitive unboxes it. A
         // null result therefore throws NullPointerException, which the handler below rethrows as
         // is.
         boolean extendedLayout;
         try {
            extendedLayout = (Boolean) ((Class<?>) ClassResolver.resolve((char) TextUtils.getTrimmedLength(""),
                    TextUtils.indexOf("", "", 0) + 26, 20 - TextUtils.getOffsetBefore("", 0)))
                    .getMethod("write", (Class<?>[]) null).invoke(null, (Object[]) null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (extendedLayout) {
            choiceGroup.setDescription(JsonHelper.optString(json, "name"));
            // When quantities is true, categoryType becomes "quantityEnabled" in place of the JSON
            // value. The options parsed further down are still passed the raw categoryType from
            // the JSON.
            if (json.optBoolean("quantities", false)) {
               choiceGroup.setCategoryType("quantityEnabled");
            } else {
               choiceGroup.setCategoryType(json.optString("categoryType"));
            }
            choiceGroup.setPizzaAllowDoubling(json.optBoolean("pizzaAllowDoubling", false));
            choiceGroup.setQuantities(json.optBoolean("quantities", false));
            // Only a positive min is stored, so a min of 0 or below leaves minSelects at the value
            // Choice already holds.
            if (JsonHelper.optInt(json, "min") > 0) {
               choiceGroup.setMinSelects(String.valueOf(JsonHelper.optInt(json, "min")));
            }
            // A positive max always wins. Otherwise a group whose multiselect is false or absent
            // is capped at "1". For example, max 0 with no multiselect key gives maxSelects "1",
            // while max 0 with multiselect true sets no limit.
            if (JsonHelper.optInt(json, "max") > 0) {
               choiceGroup.setMaxSelects(String.valueOf(JsonHelper.optInt(json, "max")));
            } else if (!json.optBoolean("multiselect")) {
               choiceGroup.setMaxSelects("1");
            }
            if (json.has("option_conditions")) {
               JSONArray optionConditions = json.optJSONArray("option_conditions");
               Gson mapper = new Gson();
               // The anonymous TypeToken captures the nested generic type, so each inner list
               // is mapped to OptionCondition.
               choiceGroup.setOptionConditionsItemList(
                       mapper.fromJson(optionConditions.toString(),
                               new com.google.gson.reflect.TypeToken<List<List<OptionCondition>>>() {
                               }.getType()));

            }
            // Falls back to comboOption when options is missing or is not an array.
            JSONArray optionsJsonArray = json.optJSONArray("options");
            if (optionsJsonArray == null) {
               optionsJsonArray = json.optJSONArray("comboOption");
            }
            List<MenuOption> options = new ArrayList<>();
            if (optionsJsonArray != null) {
               // The try encloses the whole loop, so the first exception stops parsing. Options
               // already parsed are kept, and the list is still set below.
               try {
                  for (int i = 0; i < optionsJsonArray.length(); i++) {
                     // Options flagged is_disabled are left out of the list entirely.
                     if (!optionsJsonArray.optJSONObject(i).optBoolean("is_disabled")) {
                        MenuOption choiceOption = ChoiceOptionParser.parse(optionsJsonArray.optJSONObject(i),
                                json.optString("categoryType"));
                        options.add(choiceOption);
                     }
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
            choiceGroup.setOptions(options);
            if (json.optJSONObject("option_levels") != null) {
               choiceGroup.setOptionLevel(OptionLevelParser.parse(json.optJSONObject("option_levels")));
            }
            // Each size condition is stored through toString, so numbers and nested JSON become
            // strings. A present but empty array still sets an empty list.
            if(json.has("size_conditions")){
               ArrayList<String> value=new ArrayList<String>();
               if(json.optJSONArray("size_conditions").length()>0){
                  for(int index=0;index<json.optJSONArray("size_conditions").length();index++ ){
                     try{
                        value.add(json.optJSONArray("size_conditions").get(index).toString());
                     }
                     catch(JSONException e){
                        e.printStackTrace();
                     }
                  }
               }
               choiceGroup.setSizeConditions(value);
            }
            choiceGroup.setMultiSelect(json.optBoolean("multiselect"));
         } else {
            // The second layout keeps every option without a disabled check. It passes an empty
            // categoryType, and any parse failure propagates.
            choiceGroup.setId(JsonHelper.optId(json, "id"));
            choiceGroup.setDescription(JsonHelper.optString(json, "description"));
            // mandatory is copied only when present, so Choice otherwise keeps its own value.
            if (JsonHelper.optValue(json, "mandatory") != null) {
               choiceGroup.setMandatory(JsonHelper.optValue(json, "mandatory"));
            }
            JSONArray optionsJsonArray = json.optJSONArray("options");
            List<MenuOption> options = new ArrayList<>();
            if (optionsJsonArray != null) {
               for (int i = 0; i < optionsJsonArray.length(); i++) {
                  MenuOption choiceOption = ChoiceOptionParser.parse(optionsJsonArray.optJSONObject(i), "");
                  options.add(choiceOption);
               }
            }
            choiceGroup.setOptions(options);
            // parentchoiceid is set without a null check, unlike the fields below, which are
            // copied only when non-null.
            choiceGroup.setParentChoiceId(JsonHelper.optString(json, "parentchoiceid"));
            if (JsonHelper.optString(json, "minselects") != null) {
               choiceGroup.setMinSelects(JsonHelper.optString(json, "minselects"));
            }
            if (JsonHelper.optString(json, "maxselects") != null) {
               choiceGroup.setMaxSelects(JsonHelper.optString(json, "maxselects"));
            }
            if (JsonHelper.optString(json, "minaggregatequantity") != null) {
               choiceGroup.setMinAggregateQuantity(JsonHelper.optString(json, "minaggregatequantity"));
            }
            if (JsonHelper.optString(json, "maxaggregatequantity") != null) {
               choiceGroup.setMaxAggregateQuantity(JsonHelper.optString(json, "maxaggregatequantity"));
            }
            if (JsonHelper.optString(json, "minchoicequantity") != null) {
               choiceGroup.setMinChoiceQuantity(JsonHelper.optString(json, "minchoicequantity"));
            }
            if (JsonHelper.optString(json, "maxchoicequantity") != null) {
               choiceGroup.setMaxChoiceQuantity(JsonHelper.optString(json, "maxchoicequantity"));
            }
            // The presence test reads the key as a string, but the raw value from optValue is what
            // gets stored.
            if (JsonHelper.optString(json, "supportschoicequantities") != null) {
               choiceGroup.setSupportsChoiceQuantities(JsonHelper.optValue(json, "supportschoicequantities"));
            }
            if (JsonHelper.optString(json, "choicequantityincrement") != null) {
               choiceGroup.setChoicequantityincrement(JsonHelper.optString(json, "choicequantityincrement"));
            }
         }
         return choiceGroup;
      } catch (Throwable thrown) {
         // Because sneakyThrow never returns, this throw only satisfies the compiler. Checked
         // exceptions such as JSONException reach the caller undeclared.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Always yields a mandatory "Size" group with min and max selects of "1". A null or empty array
    * leaves the options unset.
    */
   public static Choice parse(final JSONArray json) {
      Choice choiceGroup = new Choice();
      choiceGroup.setDescription("Size");
      choiceGroup.setMinSelects("1");
      choiceGroup.setMaxSelects("1");
      choiceGroup.setMandatory(true);
      if(json != null && json.length() > 0) {
         List<MenuOption> options = new ArrayList<>();
         for (int i = 0; i < json.length(); i++) {
            JSONObject sizeJson = json.optJSONObject(i);
            MenuOption choiceOption = new MenuOption();
            choiceOption.setName(sizeJson.optString("name"));
            // optDouble gives NaN when price is missing or not numeric.
            choiceOption.setPrice(sizeJson.optDouble("price"));
            choiceOption.setDefault(sizeJson.optBoolean("is_default"));
            // Each size gets an Availability whose isAlways is true, so sizes carry no time
            // restriction.
            choiceOption.setAvailability(new Availability() {
               @Override
               public boolean isAlways() {
                  return true;
               }
            });
            options.add(choiceOption);
         }
         choiceGroup.setOptions(options);
      }
      return choiceGroup;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown unchanged whatever
      // its type.
      throw (T) thrown;
   }
}
