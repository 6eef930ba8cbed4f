/*
 * Turns a list of QuestionAnswer objects into an org.json array, one object per answer in list
 * order, each built by the private toJson overloads, with selected items nested as their own
 * objects. Optional parts are added only when present, so readers must treat a missing key as its
 * default.
 */
package o;

import java.util.List;

import app.QuestionAnswer;
import app.SelectedItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnswerSerializer {

    /**
     * A null list throws NullPointerException at answers.size(); an empty list yields an empty
     * array.
     */
    public static JSONArray toJsonArray(List<QuestionAnswer> answers) throws JSONException {

        JSONArray answersJsonArray = new JSONArray();
        for (int i = 0; i < answers.size(); i++) {
            JSONObject answer = toJson(answers.get(i));
            answersJsonArray.put(answer);
        }

        return answersJsonArray;
    }

    /**
     * Example: text "Yes", no selected items and not N/A gives {"questionCode":…,"text":"Yes"}.
     * isNotApplicable is only ever written as true.
     */
    private static JSONObject toJson(QuestionAnswer answer) throws JSONException {
        JSONObject question = new JSONObject();

        question.put("questionCode", answer.getQuestionCode());
        if (answer.getText() != null)
            question.put("text", answer.getText());

        if (answer.getSelectedItems() != null && answer.getSelectedItems().size() > 0) {
            JSONArray selected = new JSONArray();
            for (int i = 0; i < answer.getSelectedItems().size(); i++) {
                JSONObject selectedItem = toJson(answer.getSelectedItems().get(i));
                selected.put(selectedItem);
            }
            question.put("selectedItems", selected);
        }

        if (answer.isNotApplicable())
            question.put("isNotApplicable", answer.isNotApplicable());
        return question;
    }

    private static JSONObject toJson(SelectedItem selectedItem) throws JSONException {
        JSONObject option = new JSONObject();
        option.put("code", selectedItem.getCode());
        option.put("value", selectedItem.getValue());
        return option;
    }
}
