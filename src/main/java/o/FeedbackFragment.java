/*
 * Shows a feedback screen with a category list, a text input and a send button. Sizes are scaled
 * from the screen width and height kept in preferences. onViewCreated looks up the views, routes
 * clicks to onClick and then runs setupLayout, which sizes the views and hands groups of them,
 * with the host activity, to static methods reached through ClassDecoder. On send, a reflective
 * check decides between checking the selected category and trimmed text before passing them to the
 * host activity's submitFeedback, and calling a different reflective method. Throwables from these
 * steps are rethrown unchecked through sneakyThrow.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.core.content.ContextCompat;

public class FeedbackFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = FeedbackFragment.class.getSimpleName();
    private List<String> categories;
    private CategoryAdapter categoryAdapter;
    private ListView categoryList;
    private ImageView iconView;
    private LinearLayout submitContainer;
    private TextView logoText;
    private ImageView menuIcon;
    private EditText feedbackInput;
    private TextView headerText;
    private Button sendButton;
    private int screenHeight;
    private HeaderView headerLayout;
    private PreferenceStore preferences;
    private int screenWidth;
    private View divider;
    private LinearLayout categoryContainer;
    private TextView titleText;
    private TextView subtitleText;
    
    
    /**
     * Creates the fragment with no arguments; all of its state is built later, in onViewCreated.
     */
    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The screen size is read each time the view is created, and every size in setupLayout
        // scales from these two values, so when both are zero every margin, padding and size set
        // there is zero too.
        preferences = new PreferenceStore(getHostActivity());
        screenWidth = preferences.getInt("ScreenWidth");
        screenHeight = preferences.getInt("ScreenHeight");

        // The list starts empty on each view creation; setupLayout appends the category strings to
        // it and hands the same list to the adapter.
        categories = new ArrayList<>();

        headerLayout = view.findViewById(R.id.header_layout);
        categoryList = view.findViewById(R.id.category_list);
        headerText = view.findViewById(R.id.header_text);
        subtitleText = view.findViewById(R.id.subtitle_text);
        logoText = view.findViewById(R.id.logo_text);
        feedbackInput = view.findViewById(R.id.feedback_input);
        divider = view.findViewById(R.id.divider);
        menuIcon = view.findViewById(R.id.menu_icon);
        iconView = view.findViewById(R.id.icon_view);
        sendButton = view.findViewById(R.id.send_button);
        categoryContainer = view.findViewById(R.id.category_container);
        submitContainer = view.findViewById(R.id.submit_container);
        titleText = view.findViewById(R.id.title_text);

        // The views must be looked up first, since both calls dereference these fields; listeners
        // are set before setupLayout.
        setClickListeners();
        setupLayout();
    }

    /**
     * Both clickable views share onClick, which tells them apart by view id.
     */
    private void setClickListeners() {
        submitContainer.setOnClickListener(this);
        sendButton.setOnClickListener(this);
    }
    
    /**
     * Only submitContainer's listener is cleared. The null check covers a fragment whose view was
     * never created, where the field is still null.
     */
    private void removeClickListeners() {
        if (submitContainer != null)
            submitContainer.setOnClickListener(null);
    }

    /**
     * Sizes the views from the stored screen size, fills the category list, and then makes three
     * reflective calls, each passing the host activity, a string read from a static field and an
     * array of views. Any failure, including a layout params cast that does not match, reaches the
     * outer catch and is rethrown.
     */
    private void setupLayout() {
        try {
            // sizes relative to the screen dimensions
            int dividerMargin = (int) (screenWidth * 0.0370);
            // Each cast truncates toward zero. For 1080 by 1920 this gives dividerMargin 39,
            // headerHeight 23, feedbackPaddingVertical 28, menuImageHeight 161, iconHeight 66 and
            // sendHeight 157.
            int headerHeight = (int) (screenHeight * 0.0123);
            int feedbackPadding = (int) (screenWidth * 0.0246);
            int feedbackPaddingVertical = (int) (screenHeight * 0.0149);
            int feedbackInputMarginTop = (int) (screenHeight * 0.0223);
            int menuImageHeight = (int) (screenWidth * 0.1492);
            int iconHeight = (int) (screenWidth * 0.0617);
            int sendHeight = (int) (screenHeight * 0.0821);
            int subtitleMargin = (int) (screenWidth * 0.0149);

            // The string array is appended to the list, so the adapter built next shows the
            // resource's entries in their resource order.
            categories.addAll(Arrays.asList(requireResources().getStringArray(R.array.feedback_categories)));
            // Set up the ListView with the custom adapter.
            categoryAdapter = new CategoryAdapter(getHostActivity(), screenWidth, screenHeight, categories);
            categoryList.setAdapter(categoryAdapter);

            ((HomeActivity) getHostActivity()).prepareListView(categoryList);

            categoryList.setDivider(ContextCompat.getDrawable(getHostActivity(), R.drawable.list_divider));
            // This cast requires the container's parent to be a LinearLayout; if it is not, a
            // ClassCastException ends setupLayout before any reflective call runs.
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) categoryContainer.getLayoutParams();
            p.setMargins(dividerMargin, 0, dividerMargin, 0);
            categoryContainer.setLayoutParams(p);

            RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
            headerLayoutParams.setMargins(0, headerHeight, 0, 0);
            headerLayout.setLayoutParams(headerLayoutParams);

            LinearLayout.LayoutParams feedbackInputParams = (LinearLayout.LayoutParams) feedbackInput.getLayoutParams();
            feedbackInputParams.setMargins(dividerMargin, feedbackInputMarginTop, dividerMargin, 0);
            feedbackInput.setPadding(feedbackPadding, feedbackPaddingVertical, feedbackPadding, feedbackPaddingVertical);
            feedbackInput.setLayoutParams(feedbackInputParams);

            LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
            dividerParams.setMargins(0, feedbackInputMarginTop, 0, 0);
            divider.setLayoutParams(dividerParams);

            LinearLayout.LayoutParams menuImageParams = (LinearLayout.LayoutParams) menuIcon.getLayoutParams();
            // Width and height both come from the screen width, so the menu icon stays square
            // whatever the screen height.
            menuImageParams.width = menuImageHeight;
            menuImageParams.height = menuImageHeight;
            menuImageParams.setMargins(0, 0, 0, headerHeight);
            menuIcon.setLayoutParams(menuImageParams);

            LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            iconParams.width = iconHeight;
            iconParams.height = iconHeight;
            iconParams.setMargins(subtitleMargin, 0, 0, 0);
            iconView.setLayoutParams(iconParams);

            LinearLayout.LayoutParams submitContainerParams = (LinearLayout.LayoutParams) submitContainer.getLayoutParams();
            // The top gap is twice the vertical input padding, for example 2 × 28 = 56 on a 1920
            // high screen.
            submitContainerParams.setMargins(0, 2 * feedbackPaddingVertical, 0, 0);
            submitContainer.setLayoutParams(submitContainerParams);

            LinearLayout.LayoutParams subtitleParams = (LinearLayout.LayoutParams) subtitleText.getLayoutParams();
            subtitleParams.setMargins(0, feedbackPaddingVertical, 0, 0);
            subtitleText.setLayoutParams(subtitleParams);

            RelativeLayout.LayoutParams sendBtnParams = (RelativeLayout.LayoutParams) sendButton.getLayoutParams();
            sendBtnParams.height = sendHeight;
            sendBtnParams.setMargins(0, feedbackInputMarginTop, 0, 0);
            sendButton.setLayoutParams(sendBtnParams);

            // The following values and helpers are resolved reflectively from an encoded class name.
            BaseActivity context = getHostActivity();
            // The three values built here from platform calls go to ClassDecoder.decode, whose
            // result is cast to Class; get(null) then reads the static field
            // RemoteActionCompatParcelizer from it.
            char key = (char) (11148 - (ViewConfiguration.getPressedStateDuration() >> 16));
            int offset = 143 - TextUtils.lastIndexOf("", '0', 0);
            float minVolume = AudioTrack.getMinVolume();
            Object value = ((Class) ClassDecoder.decode(key, offset,
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15)).getField("RemoteActionCompatParcelizer")
                    .get(null);
            // These four views are passed in this order as the View[] argument.
            View[] views = {titleText, logoText, feedbackInput, subtitleText};
            try {
                // The argument slots follow read(Context, String, View[]), and invoke receives
                // null because read is static; the field value lands in the String slot, so it
                // must be a String or null, or invoke throws IllegalArgumentException.
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = value;
                args[0] = context;
                ((Class) ClassDecoder.decode((char) (11148 - Color.green(0)),
                        TextUtils.indexOf("", '0') + 145, (ViewConfiguration.getEdgeSlop() >> 16) + 15))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // An exception thrown inside the invoked method arrives wrapped in
                // InvocationTargetException; rethrowing its cause surfaces the real failure, while
                // a throwable with no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Same pattern for the header, using the static field
            // MediaBrowserCompat$CustomActionResultReceiver and only headerText.
            BaseActivity headerContext = getHostActivity();
            char headerKey = (char) (11148 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int headerOffset = 192 - android.text.AndroidCharacter.getMirror('0');
            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            Object headerValue = ((Class) ClassDecoder.decode(headerKey, headerOffset,
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] headerViews = {headerText};
            try {
                Object[] args = new Object[3];
                args[2] = headerViews;
                args[1] = headerValue;
                args[0] = headerContext;
                ((Class) ClassDecoder.decode((char) (11148
                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                        ExpandableListView.getPackedPositionGroup(0L) + 144,
                        15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Same pattern for the send button, using the static field named read and only
            // sendButton.
            BaseActivity buttonContext = getHostActivity();
            char buttonKey = (char) (11148 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int buttonOffset = 144 - TextUtils.indexOf("", "", 0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            Object buttonValue = ((Class) ClassDecoder.decode(buttonKey, buttonOffset,
                    15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getField("read").get(null);
            View[] buttonViews = {sendButton};
            try {
                Object[] args = new Object[3];
                args[2] = buttonViews;
                args[1] = buttonValue;
                args[0] = buttonContext;
                ((Class) ClassDecoder.decode((char) (11148
                        - ExpandableListView.getPackedPositionType(0L)),
                        144 - (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.getOffsetAfter("", 0) + 15))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable unchanged, so checked exceptions from
            // reflection escape even though setupLayout declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Trimming makes whitespace-only input count as empty: "   " becomes "", which the send path
     * treats as missing feedback.
     */
    private String getFeedback() {
        return feedbackInput.getText().toString().trim();
    }

    @Override
    public void onClick(View view) {
        try {
            // Only the two ids registered in setClickListeners are handled; clicks from any other
            // view are ignored.
            int id = view.getId();
            if (id == R.id.submit_container) {
                ((HomeActivity) getHostActivity()).showFragment(SecondaryFragment.newInstance(), SecondaryFragment.TAG);
            } else if (id == R.id.send_button) {
                BaseActivity activity = getHostActivity();
                boolean canSubmit;
                try {
                    Object[] args = {activity};
                    // The static method MediaDescriptionCompat is invoked with the activity, and
                    // its result is cast to Boolean and unboxed to decide which branch runs.
                    canSubmit = (Boolean) ((Class) ClassDecoder.decode((char) (11148
                            - View.resolveSize(0, 0)), ExpandableListView.getPackedPositionType(0L) + 144,
                            KeyEvent.keyCodeFromString("") + 15)).getMethod("MediaDescriptionCompat", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The category is checked before the text, so if both are empty only the category
                // prompt is shown.
                if (canSubmit) {
                    String selectedCategory = categoryAdapter.getSelectedCategory();
                    String feedback = getFeedback();
                    if (!TextUtils.isEmpty(selectedCategory)) {
                        // The fixed first argument 1 is passed to submitFeedback together with the
                        // selected category and the trimmed text.
                        if (!TextUtils.isEmpty(feedback)) {
                            ((HomeActivity) getHostActivity()).submitFeedback(1, selectedCategory, feedback);
                        } else {
                            BaseActivity context = getHostActivity();
                            try {
                                Object[] args = new Object[2];
                                // The prompt goes to the static method
                                // MediaBrowserCompat$SearchResultReceiver(Context, String) along
                                // with the activity.
                                args[1] = " Please enter your feedback ";
                                args[0] = context;
                                ((Class) ClassDecoder.decode((char) (11148
                                        - View.resolveSizeAndState(0, 0, 0)), 144 - Color.blue(0),
                                        15 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        BaseActivity context = getHostActivity();
                        try {
                            Object[] args = new Object[2];
                            args[1] = " Please select any one category ";
                            args[0] = context;
                            ((Class) ClassDecoder.decode((char) (ExpandableListView.getPackedPositionChild(0L)
                                    + 11149), 144 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    15 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // When the check returns false, neither category nor text is read; only the
                    // activity goes to the static method MediaMetadataCompat.
                    BaseActivity context = getHostActivity();
                    try {
                        Object[] args = {context};
                        float length = PointF.length(0.0F, 0.0F);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) ClassDecoder.decode((char) (11148
                                - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 143,
                                15 - View.resolveSizeAndState(0, 0, 0))).getMethod("MediaMetadataCompat", Context.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the listener when the view is torn down, so a click can no longer reach onClick
        // through this view.
        removeClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the same cleanup again; the null check in removeClickListeners keeps this call
        // working even if the view was never created.
        removeClickListeners();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call sites and the cast is erased at runtime,
        // so the throwable leaves unchanged, checked or not.
        throw (T) thrown;
    }
}
