/*
 * Builds a non-cancelable wheel-picker dialog over a list, titles it from a key string and reports
 * the confirmed item to a Listener. The four public show methods all go through buildDialog and
 * differ only in the flag that makes the string a literal title. Selection lives in instance
 * fields: buildDialog sets a start position, each wheel change overwrites it, and the confirm
 * click reads it. setHighlight must come before a build to affect the title, while setListener and
 * setSelectedPosition take effect at confirm time.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

public class WheelPickerBuilder {
    /**
     * Replaced on every build; the font step switches it to typeface mode 2.
     */
    WheelAdapter adapter;
    TextView subtitleView;
    TextView titleView;
    private Listener listener;
    /**
     * Re-read from a resource on every build and consulted only for the "odCustomQuestions" title.
     */
    private boolean boolFlag = false;
    /**
     * List index handed to the listener on confirm; -1 until a build sets it.
     */
    private int selectedPosition = -1;
    /**
     * Previous wheel index from the latest change event; buildDialog does not reset it, so a
     * reused builder carries it over.
     */
    private int selectedValue;
    /**
     * Stays null until the wheel first changes, so confirming without scrolling passes a null
     * wheel.
     */
    private WheelPicker selectedWheel;
    /**
     * Read only by the "state", "changePickupTimeTime" and "changeDeliveryTimeTime" title
     * branches.
     */
    private boolean highlightState = false;
    /**
     * Static, so it is shared by all instances and each build replaces it with its own close
     * image.
     */
    private static ImageView selectorImage;

    public PickerDialog showWheel(Activity activity, ArrayList<String> list, String str) {
        return buildDialog(activity, list, str, false);
    }

    /**
     * Passing true makes str the literal title, or the custom-question title when str is empty,
     * instead of a key.
     */
    public PickerDialog showWheelWithFlag(Activity activity, ArrayList<String> list, String str) {
        return buildDialog(activity, list, str, true);
    }

    /**
     * The adapter and confirm click use each WheelOption's toString as its text.
     */
    public PickerDialog showWheelWithMillis(Activity activity, ArrayList<WheelOption> list, String str) {
        return buildDialog(activity, list, str, false);
    }

    public PickerDialog showWheelAlt(Activity activity, ArrayList<String> list, String str) {
        return buildDialog(activity, list, str, false);
    }

    private PickerDialog buildDialog(Activity activity, ArrayList<?> list, String str, boolean z) {
        boolFlag = activity.getResources().getBoolean(R.bool.show_custom_questions_title);
        PickerDialog lead = new PickerDialog(activity);

        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = View.inflate(activity, R.layout.dialog_wheel_picker, null);

        // With canceling off, the close image and confirm layout set below are the dismiss paths
        // wired here.
        lead.setCancelable(false);
        WheelPicker wheel = view.findViewById(R.id.wheel);
        wheel.setTag("wheelState");

        adapter = new WheelAdapter(activity, list);

        wheel.setShadowsColors(activity.getResources().getColor(R.color.wheel_shadow));
        wheel.setViewAdapter(adapter);

        // Lists under 6 items show 3 rows starting at index 2 (the last item of a shorter list), or
        // at 0 for "odCustomQuestions"; longer lists show 7 rows starting at index 3.
        if (list.size() < 6) {
            // For example, 4 items give min(2, 3) = 2 and 1 item gives 0; an empty list gives -1,
            // but confirm skips empty lists.
            selectedPosition = Math.min(2, list.size() - 1);
            if (str.equals("odCustomQuestions")) {
                selectedPosition = 0;
                wheel.setCurrentItem(0);
            } else {
                wheel.setCurrentItem(2);
            }
            wheel.setVisibleItems(3);
        } else {
            // Lists of 6 or more start at the fourth item, matching the wheel's current item.
            selectedPosition = 3;
            wheel.setCurrentItem(3);
            wheel.setVisibleItems(7);
        }

        wheel.addChangingListener(new WheelChangeListener() {
            @Override
            public void onChanged(WheelPicker wheel, int oldValue, int newValue) {
                // Storing newValue as the position makes confirm report wherever the wheel last
                // settled.
                selectedValue = oldValue;
                selectedPosition = newValue;
                selectedWheel = wheel;
            }
        });

        titleView = view.findViewById(R.id.title);
        selectorImage = view.findViewById(R.id.close_image);
        subtitleView = view.findViewById(R.id.subtitle);

        // Initialize a new font for text view
        String fontPath = activity.getResources().getString(R.string.font_path);
        AssetManager am = activity.getResources().getAssets();

        // The prefix is joined to the subtitle's text with no space between.
        String charSequence = "Double tap to"
                + subtitleView.getText().toString();

        // invokes a runtime-resolved helper with the subtitle view and its hint text
        String str2 = "IconCompatParcelizer";
        try {
            // These arguments come from runtime calls and go to ClassResolver.resolve; the method
            // named by str2 taking (View, String) is then called on the returned class with a null
            // receiver, which works only for a static method.
            char key = (char) Gravity.getAbsoluteGravity(0, 0);
            int offset = 158 - TextUtils.indexOf("", '0', 0, 0);
            long cpuTime = Process.getElapsedCpuTime();
            ((Class) ClassResolver.resolve(
                    key,
                    offset,
                    19 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)))).
                    getMethod(str2, View.class, String.class)
                    .invoke(null, subtitleView, charSequence);

        } catch (Throwable th) {
            // Reflection wraps the helper's own exception in InvocationTargetException, so its
            // cause is rethrown; lookup failures have no cause and are rethrown as they are.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(th);
        }

        if (!TextUtils.isEmpty(fontPath)) {
            try {
                // The stream only probes that the asset exists and is closed at once; a missing
                // asset is logged and the default fonts stay.
                InputStream open = am.open(fontPath);
                if (open != null) {
                    open.close();
                    Typeface tf = Typeface.createFromAsset(activity.getAssets(), fontPath);
                    titleView.setTypeface(tf);
                    subtitleView.setTypeface(tf);
                    adapter.setTypefaceMode(2);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Unflagged calls treat str as a key; a key matching no branch leaves the layout's own
        // title text.
        if (!z) {
            if (str.equals("salutation")) {
                titleView.setText(activity.getResources().getString(R.string.title_salutation));
            } else if (str.equals("odCustomQuestions")) {
                if (this.boolFlag) {
                    titleView.setText(activity.getResources().getString(R.string.title_custom_questions));
                }
            } else if (str.equals("state")) {
                // Highlighting recolors the title and tries the highlight font with the same
                // open-and-close probe; the title text is set either way.
                if (highlightState) {
                    titleView.setTextColor(view.getResources().getColor(R.color.highlight_text));
                    fontPath = activity.getResources().getString(R.string.highlight_font_path);
                    am = activity.getResources().getAssets();

                    if (!TextUtils.isEmpty(fontPath)) {
                        try {
                            InputStream open2 = am.open(fontPath);
                            if (open2 != null) {
                                open2.close();
                                Typeface tf2 = Typeface.createFromAsset(activity.getAssets(), fontPath);
                                titleView.setTypeface(tf2);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                titleView.setText(activity.getResources().getString(R.string.title_state));
            } else if (str.equals("country")) {
                titleView.setText(activity.getResources().getString(R.string.title_country));
            } else if (str.equals("favouritestore")) {
                titleView.setText(activity.getResources().getString(R.string.title_favourite_store));

                ImageView imageView = selectorImage;
                fontPath = activity.getResources().getString(R.string.favourite_store_label);

                String str3 = "MediaBrowserCompat$CustomActionResultReceiver";
                // Passed in order to a (View, String, String, boolean) helper found the same way
                // as the subtitle one.
                Object[] arr = new Object[]{imageView, fontPath, "button",
                        false
                };

                try {
                    // Same resolve-and-invoke pattern as for the subtitle, with its own
                    // runtime-derived arguments and the same unwrapping of failures.
                    char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    ((Class) ClassResolver.resolve(
                            key,
                            160 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)),
                            (Process.myPid() >> 22) + 18)).
                            getMethod(str3, View.class, String.class, String.class, boolean.class)
                            .invoke(null, arr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(th);
                }

            } else if (str.equals("customQuestion")) {
                titleView.setText(activity.getResources().getString(R.string.title_custom_question));
            } else if (str.equals("hintQuestion")) {
                titleView.setText(activity.getResources().getString(R.string.title_hint_question));
            } else if (str.equals("month")) {
                titleView.setText(activity.getResources().getString(R.string.title_month));
            } else if (str.equals("changePickupTimeTime")) {
                if (highlightState) {
                    titleView.setTextColor(view.getResources().getColor(R.color.highlight_text));
                    fontPath = activity.getResources().getString(R.string.highlight_font_path);
                    am = activity.getResources().getAssets();

                    if (!TextUtils.isEmpty(fontPath)) {
                        try {
                            InputStream open3 = am.open(fontPath);
                            if (open3 != null) {
                                open3.close();
                                Typeface tf3 = Typeface.createFromAsset(activity.getAssets(), fontPath);
                                titleView.setTypeface(tf3);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                titleView.setText(activity.getResources().getString(R.string.title_pickup_time));
            } else if (str.equals("changeDeliveryTimeTime")) {
                if (highlightState) {
                    titleView.setTextColor(view.getResources().getColor(R.color.highlight_text));
                    fontPath = activity.getResources().getString(R.string.highlight_font_path);
                    am = activity.getResources().getAssets();

                    if (!TextUtils.isEmpty(fontPath)) {
                        try {
                            InputStream open4 = am.open(fontPath);
                            if (open4 != null) {
                                open4.close();
                                Typeface tf4 = Typeface.createFromAsset(activity.getAssets(), fontPath);
                                titleView.setTypeface(tf4);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                titleView.setText(activity.getResources().getString(R.string.title_delivery_time));
            }
        } else if (!TextUtils.isEmpty(str)) {
            titleView.setText(str);
        } else {
            titleView.setText(activity.getResources().getString(R.string.title_custom_question));
        }

        selectorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses; the listener is not called.
                lead.dismiss();
            }
        });

        ((RelativeLayout) view.findViewById(R.id.confirm_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is gone even if the listener throws.
                lead.dismiss();
                // With no listener or an empty list, confirm just closes.
                if (listener != null && !list.isEmpty()) {
                    try {
                        // Passes the last changed wheel, its previous index, the current position
                        // and that item's toString.
                        listener.onChosen(selectedWheel, selectedValue, selectedPosition, list.get(selectedPosition).toString());
                    } catch (IndexOutOfBoundsException ex2) {
                        // A position past the end, such as one given to setSelectedPosition, is
                        // caught here and the listener is not called.
                        ex2.printStackTrace();
                    }
                }
            }
        });

        lead.setContentView(view);
        return lead;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setHighlight(boolean z) {
        highlightState = z;
    }

    /**
     * A build overwrites this, and the next wheel change replaces it, so it matters only when
     * called after buildDialog and before any scroll.
     */
    public void setSelectedPosition(int i) {
        selectedPosition = i;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass the
        // compiler; the erased cast leaves the object unchanged, and the return type lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

    public interface Listener {
        /**
         * oldValue and newValue carry the stored previous index and the selected position.
         */
        void onChosen(WheelPicker wheel, int oldValue, int newValue, String item);
    }

    public static class WheelAdapter extends WheelTextAdapter {
        ArrayList<?> items;

        public WheelAdapter(Context context, ArrayList<?> arrayList) {
            // The item count is the list size, or 10 when the list is null.
            super(context, 1, arrayList != null ? arrayList.size() : 10);
            items = arrayList;
        }

        @Override
        public CharSequence getItem(int index) {
            boolean z = false;
            // Indices outside the count return null and mark the state not in range.
            if (index < 0 || index >= getItemsCount()) {
                WheelItemState.setInRange(false);
                return null;
            }
            // The index is shifted to one-based for the range check and shifted back on lookup:
            // index 0 becomes 1, passes 1..size, and reads items.get(0).
            index++;
            if (index >= 1 && index <= items.size()) {
                z = true;
            }
            // Records in shared state whether the requested index fell within the list.
            WheelItemState.setInRange(z);

            return items.get(index - 1).toString();
        }
    }
}
