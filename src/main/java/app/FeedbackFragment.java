/*
 * Shows a feedback form with a category list, a text field, a submit button and a container that
 * opens another screen. onViewCreated reads the stored screen width and height, finds every view,
 * attaches this fragment as click listener and then calls setupViews. setupViews sizes the views
 * as fractions of those dimensions, fills the list and hands views to methods found through
 * ClassResolver. onClick either opens NextFragment, or asks a resolved check whether submission
 * may go ahead, then validates the chosen category and the trimmed text before calling the host
 * activity's submitFeedback.
 */
package app;

import o.BaseFragment;

import o.BaseActivity;

import o.PreferenceStore;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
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
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.core.content.ContextCompat;

public class FeedbackFragment extends BaseFragment implements View.OnClickListener {

  public static final String TAG = FeedbackFragment.class.getSimpleName();

  private ScrollView scrollView;
  private EditText inputField;
  private ListView listView;
  private TextView dateView, subtitleView, titleView, footerView;
  private Button submitButton;
  private LinearLayout leftContainer;
  private LinearLayout nextContainer;
  private ImageView iconLarge, photoFrame;
  private View divider;
  /**
   * Every size in setupViews is a fraction of screenWidth and screenHeight, so both must be read
   * before setupViews runs; a stored value of zero gives zero margins and sizes.
   */
  private PreferenceStore prefs;
  private CategoryAdapter adapter;
  /**
   * Backing list shared with the adapter; setupViews appends to it, so it is created empty in
   * onViewCreated just before that call.
   */
  private List<String> items;
  private int screenWidth, screenHeight;


  public static FeedbackFragment newInstance() {
    return new FeedbackFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_feedback, container, false);
  }

  @Override
  public void onViewCreated(View v, Bundle savedInstanceState) {
    super.onViewCreated(v, savedInstanceState);
    prefs = new PreferenceStore(getHostActivity());
    screenWidth = prefs.getInt("ScreenWidth");
    screenHeight = prefs.getInt("ScreenHeight");
    items = new ArrayList<>();

    scrollView = v.findViewById(R.id.scroll_view);
    listView = v.findViewById(R.id.list_view);
    dateView = v.findViewById(R.id.date_view);
    subtitleView = v.findViewById(R.id.subtitle_view);
    titleView = v.findViewById(R.id.title_view);
    inputField = v.findViewById(R.id.input_field);
    divider = v.findViewById(R.id.divider);
    iconLarge = v.findViewById(R.id.icon_large);
    photoFrame = v.findViewById(R.id.photo_frame);
    submitButton = v.findViewById(R.id.submit_button);
    leftContainer = v.findViewById(R.id.left_container);
    nextContainer = v.findViewById(R.id.next_container);
    footerView = v.findViewById(R.id.footer_view);

    // Both calls use the fields found above, so they must come after every findViewById.
    setClickListeners();
    setupViews();
  }

  private void setClickListeners() {
    nextContainer.setOnClickListener(this);
    submitButton.setOnClickListener(this);
  }

  /**
   * Only nextContainer is detached here, and submitButton keeps this listener; the null check
   * covers onDestroy running when onViewCreated never set the field.
   */
  private void clearClickListeners() {
    if (nextContainer != null)
      nextContainer.setOnClickListener(null);
  }

  private void setupViews() {
    try {
      // Horizontal margins and square sizes scale with screen width, and vertical margins and
      // heights scale with screen height.
      double DEF_PER_MARGIN = 0.037;
      double CONTENT_PER_MARGIN_TOP = 0.0123;
      double CONTENT_PER_MARGIN_BOT = 0.0223;
      double LOGO_SIZE = 0.1492;
      double PHOTO_SIZE = 0.0617;
      double INPUT_HEIGHT = 0.0821;
      double INPUT_PADDING = 0.0246;
      double INPUT_PADDING_VERT = 0.0149;
      double ICON_SIZE = 0.0149;

      // The int cast truncates: with a width of 1080, marginDefault is 1080 * 0.037 = 39.96, which
      // becomes 39 pixels.
      int marginDefault = (int) (screenWidth * DEF_PER_MARGIN);
      int topMarginContent = (int) (screenHeight * CONTENT_PER_MARGIN_TOP);
      int topMarginContentBottom = (int) (screenHeight * CONTENT_PER_MARGIN_BOT);
      int logoSize = (int) (screenWidth * LOGO_SIZE);
      int photoSize = (int) (screenWidth * PHOTO_SIZE);
      int inputHeight = (int) (screenHeight * INPUT_HEIGHT);
      int inputPadding = (int) (screenWidth * INPUT_PADDING);
      int inputPaddingVert = (int) (screenHeight * INPUT_PADDING_VERT);
      int iconMargin = (int) (screenWidth * ICON_SIZE);

      // The category strings are appended to the same list the adapter receives, so the adapter
      // sees them as soon as it is built.
      items.addAll(Arrays.asList(getResources()
              .getStringArray(R.array.feedback_categories)));

      adapter = new CategoryAdapter(getHostActivity(),
              screenWidth, screenHeight, items);
      listView.setAdapter(adapter);
      // The adapter also handles item clicks, and onClick later reads the choice back through
      // getSelectedCategory.
      listView.setOnItemClickListener(adapter);
      ((FeedbackActivity) getHostActivity()).fitListViewHeight(listView);
      listView.setDivider(ContextCompat.getDrawable(
              getHostActivity(), R.drawable.list_divider));

      // Each cast must match the parent layout type in the XML; a mismatch throws
      // ClassCastException, which the outer catch rethrows unchanged.
      LinearLayout.LayoutParams leftContainerLP = (LinearLayout.LayoutParams) leftContainer.getLayoutParams();
      leftContainerLP.setMargins(marginDefault, 0, marginDefault, 0);
      leftContainer.setLayoutParams(leftContainerLP);

      RelativeLayout.LayoutParams titleContainerLP = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
      titleContainerLP.setMargins(0, topMarginContent, 0, 0);
      scrollView.setLayoutParams(titleContainerLP);

      LinearLayout.LayoutParams inputContainerLP = (LinearLayout.LayoutParams) inputField.getLayoutParams();
      inputContainerLP.setMargins(marginDefault, topMarginContentBottom, marginDefault, 0);
      // Padding is set directly on the field, while the margins only take effect once the params
      // are set back on the line below.
      inputField.setPadding(inputPadding, inputPaddingVert, inputPadding, inputPaddingVert);
      inputField.setLayoutParams(inputContainerLP);

      LinearLayout.LayoutParams dividerLP = (LinearLayout.LayoutParams) divider.getLayoutParams();
      dividerLP.setMargins(0, topMarginContentBottom, 0, 0);
      divider.setLayoutParams(dividerLP);

      LinearLayout.LayoutParams nextContainerLP = (LinearLayout.LayoutParams) nextContainer.getLayoutParams();
      // The gap is twice the vertical padding: with a height of 1920, 1920 * 0.0149 = 28.6
      // truncates to 28, so the gap is 56 pixels.
      nextContainerLP.setMargins(0, inputPaddingVert * 2, 0, 0);
      nextContainer.setLayoutParams(nextContainerLP);

      LinearLayout.LayoutParams iconLargeLP = (LinearLayout.LayoutParams) iconLarge.getLayoutParams();
      // The logo is kept square from width alone: 1080 * 0.1492 = 161.1, so both sides are 161
      // pixels.
      iconLargeLP.width = logoSize;
      iconLargeLP.height = logoSize;
      iconLargeLP.setMargins(0, 0, 0, topMarginContent);
      iconLarge.setLayoutParams(iconLargeLP);

      LinearLayout.LayoutParams photoFrameLP = (LinearLayout.LayoutParams) photoFrame.getLayoutParams();
      photoFrameLP.width = photoSize;
      photoFrameLP.height = photoSize;
      photoFrameLP.setMargins(iconMargin, 0, 0, 0);
      photoFrame.setLayoutParams(photoFrameLP);

      LinearLayout.LayoutParams subtitleViewLP = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
      subtitleViewLP.setMargins(0, inputPaddingVert, 0, 0);
      subtitleView.setLayoutParams(subtitleViewLP);

      RelativeLayout.LayoutParams buttonProfileLP = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
      // The button height follows screen height: 1920 * 0.0821 = 157.6, which truncates to 157
      // pixels.
      buttonProfileLP.height = inputHeight;
      buttonProfileLP.setMargins(0, topMarginContentBottom, 0, 0);
      submitButton.setLayoutParams(buttonProfileLP);

      // Each block resolves a class at runtime, reads a static field from it and passes
      // that value with the views to a reflectively invoked method; failures are unwrapped.
      BaseActivity titleActivity = getHostActivity();
      // The key, id and third argument for ClassResolver.resolve are computed from platform calls;
      // the result is cast to Class, and the named public static field is read with a null
      // receiver.
      char titleClassKey = (char) (View.combineMeasuredStates(0, 0) + 11148);
      int titleClassId = 144 - TextUtils.indexOf("", "");
      long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      Object titleValue = ((Class<?>) ClassResolver.resolve(titleClassKey, titleClassId,
              (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 14))
              .getField("RemoteActionCompatParcelizer").get(null);
      // These four views reach the resolved method together as its View[] argument.
      View[] titleViews = {titleView, inputField, dateView, subtitleView};
      try {
        // Slots follow the parameter order of read(Context, String, View[]); invoke fails with
        // IllegalArgumentException unless the field value is a String or null.
        Object[] args = new Object[3];
        args[2] = titleViews;
        args[1] = titleValue;
        args[0] = titleActivity;
        char applyClassKey = (char) (android.os.Process.getGidForName("") + 11149);
        float maxVolume = AudioTrack.getMaxVolume();
        ((Class<?>) ClassResolver.resolve(applyClassKey,
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 143,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15))
                .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
      } catch (Throwable e) {
        // Method.invoke wraps an exception from the called method in InvocationTargetException, so
        // the cause is rethrown to surface the original; a throwable without a cause is rethrown
        // as is.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      BaseActivity footerActivity = getHostActivity();
      char footerClassKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 11148);
      long threadTime = android.os.SystemClock.currentThreadTimeMillis();
      Object footerValue = ((Class<?>) ClassResolver.resolve(footerClassKey,
              145 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
              15 - View.resolveSize(0, 0))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
      // Only the footer view is passed in this block.
      View[] footerViews = {footerView};
      try {
        Object[] args = new Object[3];
        args[2] = footerViews;
        args[1] = footerValue;
        args[0] = footerActivity;
        char applyClassKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 11149);
        long elapsed = android.os.SystemClock.elapsedRealtime();
        ((Class<?>) ClassResolver.resolve(applyClassKey,
                145 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                15 - TextUtils.getOffsetAfter("", 0)))
                .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      BaseActivity buttonActivity = getHostActivity();
      long uptime = android.os.SystemClock.uptimeMillis();
      Object buttonValue = ((Class<?>) ClassResolver.resolve((char) (11149
              - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), ImageFormat.getBitsPerPixel(0) + 145,
              15 - TextUtils.getTrimmedLength(""))).getField("read").get(null);
      // Only the submit button is passed in this block.
      View[] buttonViews = {submitButton};
      try {
        Object[] args = new Object[3];
        args[2] = buttonViews;
        args[1] = buttonValue;
        args[0] = buttonActivity;
        ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity()
                >> 16) + 11148), 143 - TextUtils.indexOf("", '0', 0, 0), 15 - Color.red(0)))
                .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable t) {
      // sneakyThrow throws on its own; the throw keyword only tells the compiler that control ends
      // here.
      throw sneakyThrow(t);
    }
  }

  private String getInputText() {
    // Trimming makes whitespace-only input count as empty in onClick.
    return inputField.getText().toString().trim();
  }

  @Override
  public void onClick(View v) {
    try {
      int id = v.getId();
      // Dispatch is by view id, which covers the two views given this listener in
      // setClickListeners.
      if (id == R.id.next_container) {
        ((FeedbackActivity) getHostActivity())
                .openFragment(NextFragment.newInstance(), NextFragment.TAG, true);
      } else if (id == R.id.submit_button) {
        BaseActivity checkActivity = getHostActivity();
        boolean canSubmit;
        try {
          Object[] args = {checkActivity};
          char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 11149);
          float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          // The resolved method takes only the context, and its Boolean result is unboxed, so a
          // null return throws NullPointerException.
          canSubmit = (Boolean) ((Class<?>) ClassResolver.resolve(classKey,
                  (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 144,
                  TextUtils.indexOf("", '0') + 16)).getMethod("MediaDescriptionCompat", Context.class)
                  .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The category is checked before the text, so with neither given only the category message
        // is shown.
        if (canSubmit) {
          String supportServiceType = adapter.getSelectedCategory();
          String input = getInputText();
          // TextUtils.isEmpty treats null and the empty string alike, so the category counts as
          // missing in both cases.
          if (!TextUtils.isEmpty(supportServiceType)) {
            if (!TextUtils.isEmpty(input)) {
              ((FeedbackActivity) getHostActivity())
                      .submitFeedback(0, supportServiceType, input);
            } else {
              BaseActivity messageActivity = getHostActivity();
              try {
                Object[] args = new Object[2];
                // The message and the activity go to a resolved method taking (Context, String).
                args[1] = " Please enter your feedback ";
                args[0] = messageActivity;
                ((Class<?>) ClassResolver.resolve((char) (11147
                        - android.os.Process.getGidForName("")),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 144,
                        15 - (ViewConfiguration.getTapTimeout() >> 16)))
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
            BaseActivity messageActivity = getHostActivity();
            try {
              Object[] args = new Object[2];
              args[1] = " Please select any one category ";
              args[0] = messageActivity;
              ((Class<?>) ClassResolver.resolve((char) (11148
                      - ExpandableListView.getPackedPositionGroup(0L)),
                      TextUtils.lastIndexOf("", '0', 0, 0) + 145, 15 - View.MeasureSpec.getSize(0)))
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
          // When the check refuses submission, a different resolved method is called with the
          // context alone, and nothing is submitted.
          BaseActivity messageActivity = getHostActivity();
          try {
            Object[] args = {messageActivity};
            char classKey = (char) (TextUtils.indexOf("", "") + 11148);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ((Class<?>) ClassResolver.resolve(classKey,
                    143 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    15 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                    .getMethod("MediaMetadataCompat", Context.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Only a null listener is set here, so the second call from onDestroy has no further effect.
    clearClickListeners();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    clearClickListeners();
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call sites, so callers need no throws clause, and
    // the erased cast never throws at runtime.
    throw (T) thrown;
  }
}
