/*
 * Builds a SurveyQuestion from a JSON object. Scalar fields are copied through JsonFields, and
 * each element of the items array is parsed by QuestionItemParser. When not-applicable answers are
 * allowed, an empty-valued item is added first for SCALE questions and last for SINGLE_SELECT
 * ones. Items are set only when the array exists and is not empty.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import app.JsonFields;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionParser
{
  public static SurveyQuestion parse(JSONObject json)
  {
    SurveyQuestion question = new SurveyQuestion();
    question.setCode(JsonFields.getInteger(json, "code"));
    question.setTitle(JsonFields.getString(json, "title"));
    question.setDescription(JsonFields.getString(json, "description"));
    question.setRequired(JsonFields.getBoolean(json, "isRequired"));
    question.setQuestionType(JsonFields.getString(json, "questionType"));
    question.setNotApplicableAllowed(JsonFields.getBoolean(json, "isNotApplicableAllowed"));

    // The maximum length is set only when present, so the setter never receives null.
    if (JsonFields.getInteger(json, "maxResponseLength") != null) {
      question.setMaxResponseLength(JsonFields.getInteger(json, "maxResponseLength"));
    }

    List<SurveyItem> items = new ArrayList<>();
    JSONArray itemsArray = json.optJSONArray("items");
    if ((itemsArray != null) && (itemsArray.length() > 0)) {
      // An item with an empty value stands for the not-applicable answer
      if ((JsonFields.getBoolean(json, "isNotApplicableAllowed")) && (JsonFields.getString(json, "questionType").equals("SCALE"))) {
        SurveyItem emptyItem = new SurveyItem();
        emptyItem.setValue("");
        items.add(emptyItem);
      }
      // For a SCALE question allowing not applicable with three items, the list ends up with four
      // entries and the empty one at index 0.
      for (int i = 0; i < itemsArray.length(); i++) {
        items.add(QuestionItemParser.parse(itemsArray.optJSONObject(i)));
      }
      // For SINGLE_SELECT the empty item goes after the parsed ones, so with three items it lands
      // at index 3.
      if ((JsonFields.getBoolean(json, "isNotApplicableAllowed")) && (JsonFields.getString(json, "questionType").equals("SINGLE_SELECT"))) {
        SurveyItem emptyItem = new SurveyItem();
        emptyItem.setValue("");
        items.add(emptyItem);
      }
      question.setItems(items);
    }
    return question;
  }
}
