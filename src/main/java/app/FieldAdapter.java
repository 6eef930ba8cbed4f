/*
 * Binds a list of FieldType objects to RecyclerView rows and writes the user's edits straight back
 * into those same objects, so the caller's list is the form's state. Each FieldHolder listens to
 * both its EditText and its Spinner and copies any change into the field it currently holds.
 * Binding detaches that field before filling the views and attaches it again afterwards. refresh()
 * fills empty values from their default options and redraws every row.
 */
package app;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.FieldType;

/**
 * The field form's rows (app.FieldFormActivity): each store field under its label (its name when it
 * has none, a * when required), a choice of its options for a select field, else a text entry with
 * its help text and character limit; what is entered or chosen is the field's value, which the
 * screen checks and saves on Continue. A field with a default option starts with it.
 */
public class FieldAdapter extends RecyclerView.Adapter<FieldAdapter.FieldHolder> {

    /** The screen's hook on the form; it declares no calls. */
    public interface Listener {
    }

    private final Context context;
    /**
     * The caller's own list, kept by reference: the rows read these FieldType objects and the
     * holders write to them, so whoever passed the list sees each edit.
     */
    private final ArrayList<FieldType> fields;
    private Listener listener;

    public FieldAdapter(Context context, ArrayList<FieldType> fields, Button continueButton) {
        this.context = context;
        this.fields = fields;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Gives each field without a value its default option, then shows the rows again. */
    public void refresh() {
        for (FieldType field : fields) {
            // Changes a field only when its value is null or empty and it has a non-empty default,
            // so values already entered survive a refresh. Example: value "" with default "M"
            // becomes "M"; value "L" stays "L".
            if (TextUtils.isEmpty(field.getValue()) && !TextUtils.isEmpty(field.getDefault_option())) {
                field.setValue(field.getDefault_option());
            }
        }
        // Rebinds every row because any number of values may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    @Override
    public FieldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still applies its layout params.
        return new FieldHolder(LayoutInflater.from(context).inflate(R.layout.item_field_form, parent, false));
    }

    @Override
    public void onBindViewHolder(FieldHolder holder, int position) {
        final FieldType field = fields.get(position);
        // Detached first so that the text watcher, which fires synchronously during setText below,
        // finds no field. Otherwise it would write into whichever field this recycled holder
        // showed before.
        holder.field = null;
        // Only a select field may use its label; any other type, or a select with a null label,
        // shows its name. Example: type "SELECT" with label "Size" gives "Size"; type "text" gives
        // the name even when a label exists.
        String label = "select".equalsIgnoreCase(field.type) && field.getLabel() != null ? field.getLabel() : field.getName();
        holder.label.setText(field.isRequired() ? label + " *" : label);
        List<String> options = field.getOptions();
        // A select field whose options are null or empty falls through to the text entry instead
        // of showing an empty choice.
        if ("select".equalsIgnoreCase(field.type) && options != null && !options.isEmpty()) {
            holder.input.setVisibility(View.GONE);
            holder.choice.setVisibility(View.VISIBLE);
            // Copied so that inserting the blank row leaves the field's own option list unchanged.
            List<String> rows = new ArrayList<>(options);
            // The first row chooses nothing, so a required select field starts unfilled.
            rows.add(0, "");
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, rows);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.choice.setAdapter(adapter);
            // A null value maps to the blank row, and a value not among the options gives -1,
            // which max() clamps to 0, the blank row. Example: options [S, M] with value "M" gives
            // rows ["", S, M] and selection 2.
            holder.choice.setSelection(Math.max(0, rows.indexOf(field.getValue() == null ? "" : field.getValue())));
        } else {
            holder.choice.setVisibility(View.GONE);
            holder.input.setVisibility(View.VISIBLE);
            holder.input.setHint(field.getHelp_text());
            // A limit of 0 or less means no length filter. The empty array also removes any filter
            // left by a field this recycled view showed before.
            holder.input.setFilters(field.getCharacter_limit() > 0
                    ? new InputFilter[]{new InputFilter.LengthFilter(field.getCharacter_limit())} : new InputFilter[0]);
            holder.input.setText(field.getValue());
        }
        // Attached last, so only changes made after binding update this field.
        holder.field = field;
    }

    /**
     * Each holder registers itself once, as both the text watcher and the selection listener. The
     * field it writes to follows whatever onBindViewHolder last attached.
     */
    static class FieldHolder extends RecyclerView.ViewHolder implements TextWatcher, AdapterView.OnItemSelectedListener {
        final TextView label;
        final EditText input;
        final Spinner choice;
        /**
         * Null while the holder is unbound or being bound; both listener callbacks skip writing
         * then.
         */
        FieldType field;

        FieldHolder(View view) {
            super(view);
            label = (TextView) view.findViewById(R.id.field_label);
            input = (EditText) view.findViewById(R.id.field_input);
            choice = (Spinner) view.findViewById(R.id.field_choice);
            input.addTextChangedListener(this);
            choice.setOnItemSelectedListener(this);
        }

        @Override
        public void afterTextChanged(Editable text) {
            if (field != null) {
                // Each edit replaces the value with the whole current text.
                field.setValue(text.toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (field != null) {
                // Stores the chosen row's text, so choosing the first row stores the empty string.
                field.setValue((String) parent.getItemAtPosition(position));
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
