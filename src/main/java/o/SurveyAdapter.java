/*
 * Lists a multiple-choice question's items as checkable rows and turns the rows the ListView
 * reports as checked into answers tagged with the question code. The adapter keeps no check state
 * of its own: getView records the ListView it draws into, and getAnswers reads that list's checked
 * positions. Every notifyDataSetChanged rebuilds the answers and reports through the callback
 * whether at least one is checked.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** The answers of a multiple-choice question: the list's taps tick or untick them; the page continues while one is ticked. */
public class SurveyAdapter extends BaseAdapter {
    private final Context context;
    private final SurveyQuestion question;
    private final SurveyMultiChoiceFragment.AdapterCallback callback;
    private ListView list;

    public SurveyAdapter(Context context, SurveyQuestion question, SurveyMultiChoiceFragment.AdapterCallback callback) {
        this.context = context;
        this.question = question;
        this.callback = callback;
    }

    public List<SurveyAnswer> getAnswers() {
        List<SurveyAnswer> answers = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            // Until getView has run, list is null and no row counts as checked, so the result is
            // empty and the callback gets false.
            if (list != null && list.getCheckedItemPositions().get(i)) {
                answers.add(new SurveyAnswer(question.getCode(), getItem(i).getValue()));
            }
        }
        return answers;
    }

    /** The page's list ticks its rows (AnswerClickListener); each change tells whether the page may continue. */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        callback.onContinue(!getAnswers().isEmpty());
    }

    @Override
    public int getCount() {
        return question.getItems().size();
    }

    @Override
    public SurveyItem getItem(int position) {
        return question.getItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The platform multiple-choice layout's root is a CheckedTextView, and a recycled row is
        // reused as it is.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        SurveyItem item = getItem(position);
        row.setText(item.getLabel() != null ? item.getLabel() : item.getValue());
        // Kept so getAnswers can read the list's checked positions; the cast assumes the adapter
        // is attached to a ListView.
        list = (ListView) parent;
        return row;
    }
}
