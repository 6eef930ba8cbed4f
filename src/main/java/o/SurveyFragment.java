/*
 * Shows one survey question either as a row of stars or as a snapping picker of values, and keeps
 * the host's continue button in step with the answer. newInstance packs the survey, message and
 * question into the fragment arguments and stores the screen size in static fields that every
 * instance reads for its pixel margins. onCreateView reads the question, binds views and picks the
 * widget, attaches a listener to the visible widget, then loads fonts; each step reads state the
 * one before it set. Answer state lives in selectedValue, selectedIndex, the rating bar and the
 * question's own N/A flag, which the listeners toggle and which setUserVisibleHint and getRating
 * read to choose their branch.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * The host activity must implement SurveyHost: onAttach enforces it and setContinueEnabled casts
 * getActivity to it.
 */
public class SurveyFragment extends BaseFragment {
    /**
     * Shown in place of a rating when N/A is possible and no star is set; hidden as soon as the
     * rating is above 0.
     */
    TextView naTextView;
    private LinearLayout emptyLayout;
    private LinearLayout questionLayout;
    private ListView listView;
    private LinearLayout ratingLayout;
    private EditText commentEditText;
    private TextView questionTextView;
    private TextView codeTextView;
    private ScrollContainerView scrollContainer;
    private ViewGroup containerGroup;
    private RecyclerView recyclerView;
    private StarRatingBar ratingBar;
    /**
     * Shows the picker's value range; its top margin shifts with optionLabelView's visibility.
     */
    TextView rangeTextView;
    SparseBooleanArray selectedPositions;
    int logoIndex = 0, questionCount;
    public SurveyDetails survey;
    public List<RatingItem> ratingItems;
    /**
     * Item values in list order, filled by bindQuestion.
     */
    private String[] values;
    List<String> valueList = new ArrayList<String>();
    int pendingIndex = -1;
    /**
     * Index of the last item and of the first rated item; bindQuestion sets startIndex to 1 when
     * the first item is the N/A slot, else 0.
     */
    int endIndex;
    int startIndex;
    int presenterIndex = 0;
    String startLabel;
    /**
     * Shows the label of the picked item, hidden when that item has none or nothing is picked.
     */
    TextView optionLabelView;
    String endLabel;
    /**
     * Copy of the question's N/A flag taken by bindQuestion.
     */
    boolean notApplicableAllowed;
    private LinearLayout textLayout;
    /**
     * Last value computed by getRating; returned unchanged when the question has no items,
     * starting at 0.
     */
    float rating;
    /**
     * Read from the arguments in loadQuestion; bindViews, both listeners and getRating all
     * dereference it.
     */
    private SurveyQuestion question;
    int overlayMode = 0;
    private SurveyMessage surveyMessage;
    private boolean showTitle;
    /**
     * Static, so the size passed to the most recent newInstance call applies to every instance;
     * all margins below are derived from these in pixels.
     */
    private static int screenWidth;
    private static int screenHeight;
    /**
     * Picker position last reported by the listener; setUserVisibleHint scrolls back to it,
     * starting at 0.
     */
    private int selectedIndex;
    /**
     * Remembers that the question allowed N/A before a star was chosen, so the flag can be
     * restored when the rating returns to 0.
     */
    private boolean ratingTouched;
    /**
     * Value of the picked item, or null when nothing or N/A is picked; getRating parses it and the
     * label lookup matches it case-insensitively.
     */
    String selectedValue = null;
    com.jalvivio.client.android.app.util.PickerLayoutManager pickerLayoutManager;
    /**
     * The host, cast in onAttach and cleared in onDestroyView.
     */
    private ContinueListener continueListener;
    private Typeface primaryTypeface, secondaryTypeface, tertiaryTypeface;
    private ListView optionsListView;
    InputStream primaryFontStream, secondaryFontStream, tertiaryFontStream;

    /**
     * The three objects travel as Serializable arguments, which the framework keeps when it
     * recreates the fragment; width and height go only to the static fields, not into the Bundle.
     */
    public static SurveyFragment newInstance(SurveyDetails survey, SurveyMessage surveyMessage, SurveyQuestion surveyQuestion, int width, int height) {
        SurveyFragment fragment = new SurveyFragment();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", survey);
        args.putSerializable("surveyMessage", surveyMessage);
        args.putSerializable("surveyQuestion", surveyQuestion);

        fragment.setArguments(args);
        screenWidth = width;
        screenHeight = height;
        return fragment;
    }

    /**
     * Leaves question unchanged when the fragment has no arguments.
     */
    private void loadQuestion() {
        if (getArguments() != null) {
            question = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
    }


    /**
     * Throws a ClassCastException when the host activity does not implement SurveyHost, since
     * setContinueEnabled later casts getActivity to that type.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            continueListener = (SurveyHost) context;

        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    /**
     * loadQuestion must run before bindViews, which binds and classifies the question; bindViews
     * must run before setupListeners, which checks which widget it made visible; loadFonts comes
     * last because it reads showTitle and styles views found in bindViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(ResourceIds.layout.fragment_survey_question, container, false);
        loadQuestion();
        bindViews(view);
        setupListeners();
        loadFonts();
        return view;
    }

    /**
     * Re-applies the widget choice and continue state whenever the fragment becomes visible,
     * because the listeners may have flipped the question's N/A flag since bindViews ran.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


        if (isVisibleToUser && isAdded()) {
            if (question != null) {
                if (question.isNotApplicableAllowed()) {
                    // A star scale is recognised by its shape. With N/A allowed that is [N/A, 0,
                    // 1..5] (seven items, second is 0), [N/A, 1..5] (six, second is 1), or the
                    // shorter [1..5] and [0..5], the shapes setupRatingBar leaves in the list it
                    // trims. Anything else is a picker. The check reads the second item, so an N/A
                    // question needs at least two items.
                    if (question.getItems().get(1).getValue().equals("0") && question.getItems().size() == 7
                            || question.getItems().get(1).getValue().equals("1") && question.getItems().size() == 6
                            || question.getItems().get(0).getValue().equals("1") && question.getItems().size() == 5
                            || question.getItems().get(0).getValue().equals("0") && question.getItems().size() == 6) {

                        ratingBar.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        rangeTextView.setVisibility(View.GONE);
                        // An unanswered star question leaves continue enabled if N/A is allowed or
                        // the question is optional; any chosen star enables it.
                        if (getRating() == 0) {

                            if (question.isNotApplicableAllowed()) {
                                setContinueEnabled(true);
                            } else
                                setContinueEnabled(!question.isRequired());

                        } else {
                            setContinueEnabled(true);
                        }

                        // Re-binding refreshes startIndex and the labels, which depend on the N/A
                        // flag that may have changed.
                        bindQuestion(question);
                        if (question.isNotApplicableAllowed()) {
                            naTextView.setVisibility(View.VISIBLE);
                        } else
                            naTextView.setVisibility(View.GONE);


                    } else {
                        // In picker mode continue is enabled unconditionally, matching the picker
                        // listener.
                        setContinueEnabled(true);
                        ratingBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        naTextView.setVisibility(View.GONE);
                        rangeTextView.setVisibility(View.VISIBLE);
                        if (pickerLayoutManager != null) {
                            // Scrolls back to the last picked position, 0 before any pick.
                            pickerLayoutManager.selectPosition(selectedIndex);
                        }
                        // Only the item equal to selectedValue changes the label and a null
                        // selectedValue hides it, so the final state comes from the match; with no
                        // match the label keeps its previous state.
                        for (int i = 0; i < question.getItems().size(); i++) {

                            if (selectedValue != null) {

                                if (selectedValue.equalsIgnoreCase(question.getItems().get(i).getValue())) {

                                    if (question.getItems().get(i).getLabel() != null) {

                                        optionLabelView.setVisibility(View.VISIBLE);
                                        optionLabelView.setText(question.getItems().get(i).getLabel());
                                    } else {
                                        optionLabelView.setVisibility(View.GONE);

                                    }
                                }
                            } else {
                                optionLabelView.setVisibility(View.GONE);
                            }

                        }

                        // The range text sits lower when no option label is shown: on a
                        // 1920-pixel-high screen the unit is (int)(1920 * 0.0089) = 17, giving a
                        // 119-pixel top margin without a label and 0 with one, and a 34-pixel
                        // bottom margin either way.
                        int density = (int) (screenHeight * .0089);
                        if (optionLabelView.getVisibility() == View.GONE) {
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rangeTextView.getLayoutParams();
                            params.setMargins(0, density * 7, 0, density * 2);
                            rangeTextView.setLayoutParams(params);
                        } else {
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rangeTextView.getLayoutParams();
                            params.setMargins(0, 0, 0, density * 2);
                            rangeTextView.setLayoutParams(params);
                        }


                    }
                } else {
                    // With N/A not allowed, which includes after a star pick has cleared the flag,
                    // only [0..5] (six items starting at 0) and [1..5] (five starting at 1) count
                    // as star scales.
                    if (question.getItems().get(0).getValue().equals("0") && question.getItems().size() == 6
                            || question.getItems().get(0).getValue().equals("1") && question.getItems().size() == 5) {


                        ratingBar.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        rangeTextView.setVisibility(View.GONE);
                        if (getRating() == 0) {

                            if (question.isNotApplicableAllowed()) {
                                setContinueEnabled(true);
                            } else
                                setContinueEnabled(!question.isRequired());
                        } else {
                            setContinueEnabled(true);
                        }
                        bindQuestion(question);
                        if (question.isNotApplicableAllowed()) {
                            naTextView.setVisibility(View.VISIBLE);
                        } else
                            naTextView.setVisibility(View.GONE);


                    } else {
                        setContinueEnabled(true);
                        ratingBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        naTextView.setVisibility(View.GONE);
                        rangeTextView.setVisibility(View.VISIBLE);

                        if (pickerLayoutManager != null) {
                            pickerLayoutManager.selectPosition(selectedIndex);
                        }
                        for (int i = 0; i < question.getItems().size(); i++) {

                            if (selectedValue != null) {

                                if (selectedValue.equalsIgnoreCase(question.getItems().get(i).getValue())) {

                                    if (question.getItems().get(i).getLabel() != null) {

                                        optionLabelView.setVisibility(View.VISIBLE);
                                        optionLabelView.setText(question.getItems().get(i).getLabel());
                                    } else {
                                        optionLabelView.setVisibility(View.GONE);

                                    }
                                }
                            } else {
                                optionLabelView.setVisibility(View.GONE);
                            }

                        }

                        int density = (int) (screenHeight * .0089);

                        if (optionLabelView.getVisibility() == View.GONE) {
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rangeTextView.getLayoutParams();
                            params.setMargins(0, density * 7, 0, density * 2);
                            rangeTextView.setLayoutParams(params);
                        } else {
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rangeTextView.getLayoutParams();
                            params.setMargins(0, 0, 0, density * 2);
                            rangeTextView.setLayoutParams(params);
                        }
                    }
                }
            } else
                setContinueEnabled(true);
        }
    }


    /**
     * Besides finding views, this fixes the question's display mode for this view and sets every
     * margin from the static screen size; setupListeners and setUserVisibleHint rely on the
     * visibility it leaves.
     */
    private void bindViews(View view) {
        emptyLayout = view.findViewById(ResourceIds.id.empty_layout);
        ratingLayout = view.findViewById(ResourceIds.id.rating_layout);
        questionLayout = view.findViewById(ResourceIds.id.question_layout);
        textLayout = view.findViewById(ResourceIds.id.text_layout);
        listView = view.findViewById(ResourceIds.id.list_view);
        optionsListView = view.findViewById(ResourceIds.id.options_list_view);
        commentEditText = view.findViewById(ResourceIds.id.comment_edit_text);
        questionTextView = view.findViewById(ResourceIds.id.question_text_view);
        codeTextView = view.findViewById(ResourceIds.id.code_text_view);
        scrollContainer = view.findViewById(ResourceIds.id.scroll_container);
        containerGroup = view.findViewById(ResourceIds.id.container_group);
        recyclerView = view.findViewById(ResourceIds.id.picker_recycler_view);
        ratingBar = view.findViewById(ResourceIds.id.rating_bar);
        rangeTextView = view.findViewById(ResourceIds.id.range_text_view);
        naTextView = view.findViewById(ResourceIds.id.na_text_view);
        optionLabelView = view.findViewById(ResourceIds.id.option_label_view);


        // Empty defaults that the arguments replace when present.
        survey = new SurveyDetails();
        surveyMessage = new SurveyMessage();
        ratingItems = new ArrayList<>();
        selectedPositions = new SparseBooleanArray();

        pickerLayoutManager = new com.jalvivio.client.android.app.util.PickerLayoutManager(getActivity(), 0, false);
        pickerLayoutManager.setScaleEnabled(true);
        pickerLayoutManager.setScaleFactor(0.6f);
        // LinearSnapHelper settles each scroll with the nearest item centred in the RecyclerView.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(pickerLayoutManager);

        if (getArguments() != null) {
            survey = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            surveyMessage = (SurveyMessage) getArguments().getSerializable("surveyMessage");

        }

        // questionCount is the size of the whole survey, not of this question's items.
        questionCount = survey.getQuestions().size();
        if (question != null) {
            bindQuestion(question);
        } else
            setContinueEnabled(true);


        // The display mode is decided once here, from the same item shapes setUserVisibleHint
        // checks.
        if (question.getItems() != null) {

            if (question.isNotApplicableAllowed()) {
                if (question.getItems().get(1).getValue().equals("0") && question.getItems().size() == 7
                        || question.getItems().get(1).getValue().equals("1") && question.getItems().size() == 6
                        || question.getItems().get(0).getValue().equals("1") && question.getItems().size() == 5
                        || question.getItems().get(0).getValue().equals("0") && question.getItems().size() == 6) {

                    setupRatingBar();
                } else
                    setupRangeAdapter();
            } else {
                if (question.getItems().get(0).getValue().equals("0") && question.getItems().size() == 6
                        || question.getItems().get(0).getValue().equals("1") && question.getItems().size() == 5) {
                    setupRatingBar();
                } else
                    setupRangeAdapter();
            }
        }

        // Horizontal and vertical units in pixels: a 1080-by-1920 screen gives (int)(1080 *
        // 0.0153) = 16 and (int)(1920 * 0.0089) = 17, so the code text gets 80-pixel side margins
        // and an 85-pixel top margin.
        int density = (int) ((screenWidth) * 0.0153);
        int heightDensity = (int) ((screenHeight) * 0.0089);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) codeTextView.getLayoutParams();
        layoutParams.setMargins(density * 5, heightDensity * 5, density * 5, 0);
        codeTextView.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams questionTextViewLayoutParams = (LinearLayout.LayoutParams) questionTextView.getLayoutParams();
        questionTextViewLayoutParams.setMargins(density * 5, heightDensity * 4, density * 5, 0);
        questionTextView.setLayoutParams(questionTextViewLayoutParams);

        RelativeLayout.LayoutParams ratingBarLayoutParams = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
        ratingBarLayoutParams.setMargins(0, heightDensity * 10, 0, heightDensity * 2);
        ratingBar.setLayoutParams(ratingBarLayoutParams);

        RelativeLayout.LayoutParams recyclerViewLayoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerViewLayoutParams.setMargins(density * 3, heightDensity * 19, density * 3, 0);
        recyclerView.setLayoutParams(recyclerViewLayoutParams);

        // Nothing in code has changed optionLabelView yet, so this uses the visibility from the
        // layout.
        if (optionLabelView.getVisibility() == View.GONE) {

            RelativeLayout.LayoutParams rangeTextViewlLayoutParams = (RelativeLayout.LayoutParams) rangeTextView.getLayoutParams();
            rangeTextViewlLayoutParams.setMargins(0, heightDensity * 7, 0, heightDensity * 2);
            rangeTextView.setLayoutParams(rangeTextViewlLayoutParams);
        } else {
            RelativeLayout.LayoutParams rangeTextViewlLayoutParams = (RelativeLayout.LayoutParams) rangeTextView.getLayoutParams();
            rangeTextViewlLayoutParams.setMargins(0, 0, 0, heightDensity * 2);
            rangeTextView.setLayoutParams(rangeTextViewlLayoutParams);
        }

        RelativeLayout.LayoutParams optionLabelViewlLayoutParams = (RelativeLayout.LayoutParams) optionLabelView.getLayoutParams();
        optionLabelViewlLayoutParams.setMargins(density * 3, heightDensity * 8, density * 3, heightDensity * 2);
        optionLabelView.setLayoutParams(optionLabelViewlLayoutParams);

        // Side padding of 23 units, 368 pixels on a 1080-wide screen, narrows the picker's content
        // area on both sides.
        recyclerView.setPadding(density * 23, 0, density * 23, 0);


        RelativeLayout.LayoutParams naTextViewLayoutParms = (RelativeLayout.LayoutParams) naTextView.getLayoutParams();
        naTextViewLayoutParms.setMargins(0, heightDensity * 7, 0, heightDensity * 2);
        naTextView.setLayoutParams(naTextViewLayoutParms);


        // Read last, but before loadFonts, which uses it to decide whether to load the tertiary
        // font.
        showTitle = getResources().getBoolean(ResourceIds.bool.show_title);

    }

    /**
     * The range text names the first and last item values; for items 0 to 10 it reads the prefix
     * string followed by "0 to 10", and an N/A first item appears by name.
     */
    private void setupRangeAdapter() {
        recyclerView.setVisibility(View.VISIBLE);
        RangeAdapter rangeAdapter = new RangeAdapter(getActivity(), question, recyclerView);


        rangeTextView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(rangeAdapter);
        ratingBar.setVisibility(View.GONE);

        naTextView.setVisibility(View.GONE);
        rangeTextView.setText(getResources().getString(ResourceIds.string.rating_range_prefix) + " " + question.getItems().get(0).getValue()
                + " to " + question.getItems().get(question.getItems().size() - 1).getValue());

    }

    /**
     * Trims the list getItems returns down to the star values and sizes the bar from what is left:
     * [N/A, 0, 1, 2, 3, 4, 5] becomes [1..5] and five whole-star steps, and [0..5] without N/A
     * also becomes five.
     */
    private void setupRatingBar() {
        List<SurveyItem> items = question.getItems();

        // Drop a leading N/A entry and the zero entry so only star values remain
        for (int i = 0; i < items.size(); i++) {
            if (question.isNotApplicableAllowed()) {
                if (items.get(i).getValue().equalsIgnoreCase("N/A")) {
                    items.remove(items.get(i));
                }
                // With N/A allowed only the first item is examined, because the loop breaks after
                // index 0 whether or not it was N/A.
                break;
            } else {
                // Without N/A the first "0" anywhere in the list is removed.
                if (items.get(i).getValue().equalsIgnoreCase("0")) {
                    items.remove(items.get(i));
                    break;
                }
            }
        }

        // A second pass removes one remaining "0", which after an N/A removal is the zero that
        // followed it; a list without zeros is left unchanged.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getValue().equalsIgnoreCase("0")) {
                items.remove(items.get(i));
                break;
            }
        }

        ratingBar.setVisibility(View.VISIBLE);
        // One star per remaining item, stepping by whole stars.
        ratingBar.setNumberOfStars(items.size());
        ratingBar.setStepSize(1);
        recyclerView.setVisibility(View.GONE);
        rangeTextView.setVisibility(View.GONE);
        if (question.isNotApplicableAllowed()) {
            naTextView.setVisibility(View.VISIBLE);
        } else
            naTextView.setVisibility(View.GONE);
    }

    /**
     * Each font name comes from resources and an empty name skips that font. The asset is opened
     * and closed first as an existence check: a missing file throws, the exception is printed, and
     * the views keep the layout's font.
     */
    private void loadFonts() {

        String tertiaryFontName = getResources().getString(ResourceIds.string.tertiary_font);
        String primaryFontName = getResources().getString(ResourceIds.string.primary_font);
        String secondaryFontName = getResources().getString(ResourceIds.string.secondary_font);

        AssetManager assetManager = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFontName)) {
            try {
                primaryFontStream = assetManager.open(primaryFontName);
                if (primaryFontStream != null) {
                    primaryFontStream.close();
                    // Uses the activity's assets, so the fragment must be attached.
                    primaryTypeface = Typeface.createFromAsset(getActivity().getAssets(), primaryFontName);
                    applyPrimaryTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFontName)) {
            try {
                secondaryFontStream = assetManager.open(secondaryFontName);
                if (secondaryFontStream != null) {
                    secondaryFontStream.close();
                    secondaryTypeface = Typeface.createFromAsset(getActivity().getAssets(), secondaryFontName);
                    applySecondaryTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The tertiary font is loaded only when the show_title flag read in bindViews is set.
        if (showTitle) {
            if (!TextUtils.isEmpty(tertiaryFontName)) {
                try {
                    tertiaryFontStream = assetManager.open(tertiaryFontName);
                    if (tertiaryFontStream != null) {
                        tertiaryFontStream.close();
                        tertiaryTypeface = Typeface.createFromAsset(getActivity().getAssets(), tertiaryFontName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * The primary font goes to the small scale texts: range, N/A and option label.
     */
    private void applyPrimaryTypeface() {

        rangeTextView.setTypeface(primaryTypeface);
        naTextView.setTypeface(primaryTypeface);
        optionLabelView.setTypeface(primaryTypeface);

    }

    /**
     * The secondary font goes to the code line and the question title.
     */
    private void applySecondaryTypeface() {
        codeTextView.setTypeface(secondaryTypeface);
        questionTextView.setTypeface(secondaryTypeface);
    }


    /**
     * Attaches a listener to each widget bindViews left visible, so it must run after bindViews; a
     * hidden widget gets none.
     */
    private void setupListeners() {
        if (question != null) {
            // Fills the code line from a format string with the question code.
            codeTextView.setText(getString(ResourceIds.string.question_code_format, question.getCode()));
        }

        if (ratingBar.getVisibility() == View.VISIBLE) {
            ratingBar.setOnRatingBarChangeListener(new StarRatingBar.OnRatingChangeListener() {

                @Override
                public void onRatingChanged(StarRatingBar ratingBar, float rating, boolean fromUser) {


                    // The N/A flag doubles as answer state. With N/A allowed, choosing 3 stars
                    // hides N/A, enables continue, sets ratingTouched and clears the flag; going
                    // back to 0 sees ratingTouched, restores the flag, shows N/A, enables continue
                    // and resets ratingTouched. Without N/A the flag stays false and continue
                    // follows required and rating.
                    if (ratingTouched == true) {
                        question.setNotApplicableAllowed(true);
                    }

                    if (rating > 0) {
                        naTextView.setVisibility(View.GONE);
                    } else {
                        if (question.isNotApplicableAllowed()) {
                            naTextView.setVisibility(View.VISIBLE);
                        } else
                            naTextView.setVisibility(View.GONE);

                    }
                    if (naTextView.getVisibility() == View.VISIBLE) {
                        setContinueEnabled(true);
                        question.setNotApplicableAllowed(true);
                        ratingTouched = false;
                    } else {
                        // A required question needs at least one star; an optional one may
                        // continue at 0.
                        setContinueEnabled(!question.isRequired() || rating > 0);
                        if (question.isNotApplicableAllowed()) {
                            ratingTouched = true;
                            question.setNotApplicableAllowed(false);
                        } else
                            ratingTouched = false;
                    }


                }
            });
        }
        if (recyclerView.getVisibility() == View.VISIBLE) {
            pickerLayoutManager.setOnItemSelectedListener(new com.jalvivio.client.android.app.util.PickerLayoutManager.OnItemSelectedListener() {
                @Override
                public void onItemSelected(View view, int position, String value) {
                    // Stored so setUserVisibleHint can scroll back to this position.
                    selectedIndex = position;

                    // Picking N/A sets the flag and clears selectedValue, so getRating falls back
                    // to the first item; any other value clears the flag.
                    if (value.equalsIgnoreCase("N/A")) {
                        question.setNotApplicableAllowed(true);
                        selectedValue = null;
                    } else {
                        selectedValue = value;
                        question.setNotApplicableAllowed(false);
                    }
                    // Any pick, N/A included, allows continuing.
                    setContinueEnabled(true);


                    for (int i = 0; i < question.getItems().size(); i++) {

                        if (selectedValue != null) {

                            if (selectedValue.equalsIgnoreCase(question.getItems().get(i).getValue())) {

                                if (question.getItems().get(i).getLabel() != null) {

                                    optionLabelView.setVisibility(View.VISIBLE);
                                    optionLabelView.setText(question.getItems().get(i).getLabel());
                                } else {
                                    optionLabelView.setVisibility(View.GONE);

                                }
                            }
                        } else {
                            optionLabelView.setVisibility(View.GONE);
                        }

                    }
                    int density = (int) (screenHeight * .0089);
                    if (optionLabelView.getVisibility() == View.GONE) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rangeTextView.getLayoutParams();
                        params.setMargins(0, density * 7, 0, density * 2);
                        rangeTextView.setLayoutParams(params);
                    } else {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rangeTextView.getLayoutParams();
                        params.setMargins(0, 0, 0, density * 2);
                        rangeTextView.setLayoutParams(params);
                    }

                }

            });
        }

    }


    /**
     * Shows the question layout, sets a scrollable title and records values, startIndex, endIndex
     * and the end labels. With N/A allowed the first item is the N/A slot, so the start label and
     * startIndex come from item 1: for [N/A, 0..10] startIndex is 1 and endIndex 11. A null label
     * leaves the previous startLabel or endLabel in place. It needs two items with N/A allowed and
     * one otherwise.
     */
    private void bindQuestion(SurveyQuestion question) {
        ratingLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        questionLayout.setVisibility(View.VISIBLE);
        textLayout.setVisibility(View.GONE);

        questionTextView.setText(question.getTitle());
        questionTextView.setMovementMethod(new ScrollingMovementMethod());
        int items = question.getItems().size();

        notApplicableAllowed = question.isNotApplicableAllowed();

        endIndex = items - 1;
        values = new String[items];
        for (int i = 0; i < items; i++) {
            this.values[i] = question.getItems().get(i).getValue();
        }


        if (notApplicableAllowed) {


            if (question.getItems().get(1).getLabel() != null) {
                startLabel = question.getItems().get(1).getLabel();
            }
            startIndex = 1;
        } else {

            if (question.getItems().get(0).getLabel() != null) {
                startLabel = question.getItems().get(0).getLabel();
            }
            startIndex = 0;
        }
        if (question.getItems().get(items - 1).getLabel() != null) {
            endLabel = question.getItems().get(items - 1).getLabel();
        }


    }


    /**
     * Forwards only when the host reports this fragment as current, so fragments that exist but
     * are not shown cannot change the shared button. It needs an attached activity, since it casts
     * getActivity.
     */
    public void setContinueEnabled(boolean enabled) {

        if (((SurveyHost) getActivity()).getCurrentFragment() != null && ((SurveyHost) getActivity()).getCurrentFragment().equals(this)) {
            if (continueListener != null) {


                continueListener.onContinue(enabled);
            }
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here setContinueEnabled forwards nothing for this fragment until onAttach sets the
        // host again.
        continueListener = null;
    }

    public SurveyQuestion getQuestion() {
        return question;
    }

    /**
     * Returns the star count for star-shaped questions and the picked value otherwise, caching it
     * in rating. Without a pick it falls back to the first item, 0 when that item is N/A: items
     * [3..9] with nothing picked give 3.0, and a pick of "7" gives 7.0. A non-numeric value makes
     * Float.parseFloat throw NumberFormatException. When getItems is null the previous rating is
     * returned.
     */
    public float getRating() {

        if (question.getItems() != null) {

            if (question.isNotApplicableAllowed()) {
                if (question.getItems().get(1).getValue().equals("0") && question.getItems().size() == 7
                        || question.getItems().get(1).getValue().equals("1") && question.getItems().size() == 6
                        || question.getItems().get(0).getValue().equals("1") && question.getItems().size() == 5
                        || question.getItems().get(0).getValue().equals("0") && question.getItems().size() == 6) {

                    rating = ratingBar.getRating();
                } else {

                    if (selectedValue != null) {
                        rating = Float.parseFloat(selectedValue);

                    } else {
                        if (question.getItems().get(0).getValue().equalsIgnoreCase("N/A")) {
                            rating = Float.parseFloat("0");

                        } else {
                            rating = Float.parseFloat(question.getItems().get(0).getValue());
                        }

                    }

                }

            } else {
                if (question.getItems().get(0).getValue().equals("0") && question.getItems().size() == 6
                        || question.getItems().get(0).getValue().equals("1") && question.getItems().size() == 5) {
                    rating = ratingBar.getRating();
                } else {
                    if (selectedValue != null) {

                        rating = Float.parseFloat(selectedValue);
                    } else {
                        if (question.getItems().get(0).getValue().equalsIgnoreCase("N/A")) {
                            rating = Float.parseFloat("0");

                        } else {
                            rating = Float.parseFloat(question.getItems().get(0).getValue());
                        }

                    }
                }
            }
        }
        return rating;
    }


}
