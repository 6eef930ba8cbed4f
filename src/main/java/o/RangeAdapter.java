/*
 * Shows a SurveyQuestion's items in a RecyclerView, one TextView cell per item built in code. It
 * reads the count and each cell's text from the question on every call.
 */
package o;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The number picker's values: one centred number a cell, from the question's answers. */
public class RangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final SurveyQuestion question;

    public RangeAdapter(Context context, SurveyQuestion question, RecyclerView recyclerView) {
        this.context = context;
        this.question = question;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(28);
        // Each cell is a fifth of the parent's width, so five fit across. For example, a 1000 px
        // parent gives 200 px cells, while a parent under 5 px wide (such as 0 before layout)
        // falls back to 120 px.
        cell.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() / 5 > 0 ? parent.getWidth() / 5 : 120,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(question.getItems().get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return question.getItems().size();
    }
}
