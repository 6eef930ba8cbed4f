/*
 * Binds a list of OrderItem objects to RecyclerView rows inflated from item_menu_section. The
 * constructor keeps the list and the base sizes and derives spacing values from those sizes once.
 * Each view holder looks up its views and passes its two labels to a helper class loaded by
 * reflection, and bindHolder then fills those labels for the row's position.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows one row per OrderItem: its name in upper case and its choice names joined by commas.
 */
public class MenuSectionAdapter extends RecyclerView.Adapter {

    int dividerHeight;
    int labelPadding;
    int topPadding;
    int bottomPadding;
    private Activity activity;
    private List<OrderItem> sections;
    int baseWidth = 0;
    int baseHeight = 0;
    LinearLayout sectionLayout;
    private String tag;

    public MenuSectionAdapter(Activity activity, List<OrderItem> sections,
                              int baseWidth, int baseHeight) {
        this.activity = activity;
        this.sections = sections;
        this.baseHeight = baseHeight;
        this.baseWidth = baseWidth;
        this.tag = tag;
        this.computePaddings();

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView pools holders per row and only
        // reuses a holder for the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify a row's place rather than the OrderItem shown in
        // it.
        return position;
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        TextView titleView;
        TextView choicesView;

        public SectionViewHolder(View view) {
            super(view);
            try {
                // sectionLayout is a field of the adapter, not the holder, so each new holder
                // overwrites it with its own layout.
                sectionLayout = (LinearLayout) view.findViewById(R.id.section_layout);
                titleView = (TextView) view.findViewById(R.id.section_title);
                choicesView = (TextView) view.findViewById(R.id.section_choices);
                container = (LinearLayout) view.findViewById(R.id.section_container);

                // Pass the labels to a helper class that is resolved at runtime
                Object value = ((Class<?>) ClassResolver.resolve((char) 11148, 144, 15))
                        .getField("write").get(null);
                // The static field named write, read reflectively above, goes with the activity
                // and both labels to the helper's static read(Context, String, View[]) method.
                View[] views = {titleView, choicesView};
                try {
                    ((Class<?>) ClassResolver.resolve((char) 11148, 144, 15))
                            .getMethod("read", Context.class, String.class, View[].class)
                            .invoke(null, new Object[]{activity, value, views});
                } catch (Throwable e) {
                    // Reflective calls wrap the helper's own exception in an
                    // InvocationTargetException; rethrowing the cause surfaces the original error,
                    // and the wrapper itself is rethrown when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // rethrow never returns; the throw keyword only satisfies the compiler, and a
                // checked exception leaves the constructor undeclared.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to the type parameter is erased, so the original throwable is thrown
            // unchanged while callers need no throws clause.
            throw (T) thrown;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderGeneric, int position) {
        bindHolder((SectionViewHolder)holderGeneric, position);
    }

    public SectionViewHolder createHolder(ViewGroup parent, int viewType) {
        //inflate your layout and pass it to view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_section, parent, false);
        return new SectionViewHolder(view);
    }

    public void bindHolder(SectionViewHolder holder, int position) {
        OrderItem section = sections.get(position);
        // A null entry leaves the holder's texts as they were.
        if(section != null) {
            List<ItemChoice> choices = section.getChoices();
            StringBuilder choiceFlatString = new StringBuilder();

            if(choices != null && choices.size() > 0) {
                for(int i = 0; i < choices.size(); i++) {
                    ItemChoice choice = choices.get(i);

                    // The separator goes before every name but the first, so choices Rice and
                    // Beans give "Rice, Beans".
                    if(i == 0) {
                        choiceFlatString.append(choice.getName());
                    }else {
                        choiceFlatString.append(", ");
                        choiceFlatString.append(choice.getName());
                    }
                }
            }

            holder.titleView.setText(section.getName().toUpperCase());

            // An empty builder covers both a null and an empty choice list; visibility is set in
            // both branches because a holder can be bound again.
            if(choiceFlatString.length() > 0) {
                holder.choicesView.setVisibility(View.VISIBLE);
                holder.choicesView.setText(choiceFlatString.toString());
            }else {
                holder.choicesView.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    private void computePaddings() {
        // Runs only from the constructor, so the values follow the sizes given at creation.
        int baseHeight = this.baseHeight;
        int baseWidth = this.baseWidth;

        // Results truncate toward zero: with baseWidth 1080 and baseHeight 1920, dividerHeight is
        // 28, topPadding and labelPadding 39, and bottomPadding 106.
        this.dividerHeight = (int) (baseHeight * 0.0149);
        this.topPadding = (int) (baseWidth * 0.037);
        this.bottomPadding = (int) (baseWidth * 0.0988);
        this.labelPadding = (int) (baseWidth * 0.037);
    }



}
