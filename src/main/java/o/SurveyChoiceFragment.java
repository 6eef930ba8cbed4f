/*
 * Shows one single-choice survey question and keeps the host's continue button in step with the
 * choice. onCreateView loads the question from the arguments, binds views, sizes margins from the
 * static display size, then shows the question code and loads fonts. showQuestion builds a
 * SurveyItemAdapter once and shares the fragment's checked array with it, and the adapter's click
 * callback reaches the host through enableContinue. Each time the page becomes visible,
 * setUserVisibleHint uses the adapter's chosen item to decide whether continuing is allowed, then
 * shows the question again. enableContinue forwards only while the host reports this page as
 * current and the listener set in onAttach is present.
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
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the survey, showing a single question. The host activity must be a SurveyActivity,
 * which also receives the continue-button updates.
 */
public class SurveyChoiceFragment extends BaseFragment  {


    /**
     * Replaced by the arguments in bindViews; in this class only its question count is read.
     */
    public SurveyDetails details;
    public List<SurveyAnswer> differences;
    private SurveyQuestion question;
    private SurveyActionView actionView;
    private LinearLayout questionLayout, errorLayout, emptyLayout, footerLayout;
    SurveyItemAdapter adapter;
    private TextView codeView, titleView;
    private EditText editText;
    private ListView optionList, answerList;
    private SurveyMessage message;
    private ViewGroup shareContainer;

    int startPosition = 0;
    int selectedPosition = -1;

    /**
     * questionCount is the survey's question total, set in bindViews.
     */
    int currentPosition = 0, pageCount = 0, questionCount;

    List<String> labels = new ArrayList<>();

    private Typeface boldTypeface, italicTypeface, regularTypeface;
    private boolean italicEnabled;
    InputStream regularFontStream, boldFontStream, italicFontStream;

    /**
     * Read by bindViews to size margins and set only by newInstance, so they stay zero if it is
     * never called.
     */
    private static int displayWidth, displayHeight;

    /**
     * Handed to the adapter by reference in showQuestion, so the adapter's clicks write into this
     * same array and getCurrentItem sees them.
     */
    SparseBooleanArray checkedItems;

    private OnUpdateSurveyContinueButtonUIListener continueStateListener;


    /**
     * Question data travels in the arguments bundle. Display size is kept in static fields shared
     * by every instance, so the last call sets the margins for all pages.
     */
    public static SurveyChoiceFragment newInstance(SurveyDetails details, SurveyMessage f,
                                             SurveyQuestion question, int displayWidth, int displayHeight) {
        SurveyChoiceFragment fragment = new SurveyChoiceFragment();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", details);
        args.putSerializable("surveyMessage", f);
        args.putSerializable("surveyQuestion", question);
        fragment.setArguments(args);

        // Written before the fragment has a view; bindViews reads them later when it sizes the
        // margins.
        SurveyChoiceFragment.displayWidth = displayWidth;
        SurveyChoiceFragment.displayHeight = displayHeight;

        return fragment;
    }

    private void loadQuestion() {
        // Without arguments question stays null: no code or title is shown and continuing is
        // enabled.
        if (getArguments() != null) {
            question = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that is not a SurveyActivity fails here at attach time rather than later in
            // enableContinue.
            continueStateListener = (SurveyActivity) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            // The new exception carries a fixed message; the original is only printed and is not
            // chained.
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(AppResources.layout.fragment_survey_question, container, false);

        // Order matters here. The question must be loaded before bindViews shows it, and bindViews
        // binds codeView and titleView and sets italicEnabled, which showQuestionCode and
        // loadFonts rely on.
        loadQuestion();

        bindViews(rootView);

        showQuestionCode();

        loadFonts();

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // This can be called before the view exists; isAdded keeps an unattached fragment away
        // from views. Continue is enabled for optional questions or once an item is chosen.
        // Without a question it is always enabled.
        if (isVisibleToUser && isAdded()) {
                if (question != null) {
                    // getCurrentItem needs the adapter from an earlier showQuestion, and it is
                    // read before showQuestion below clears the shared checked array.
                    if (getCurrentItem() == null) {
                        enableContinue(!question.isRequired());
                    } else {
                        enableContinue(true);
                    }
                    // Clears the shared checked array and redraws, so the rows are drawn unchecked
                    // after this call.
                    showQuestion(question);

                } else {
                    enableContinue(true);
                }

        }
    }

    private void bindViews(View rootView) {

        questionLayout = (LinearLayout) rootView.findViewById(AppResources.id.question_layout);
        errorLayout = (LinearLayout) rootView.findViewById(AppResources.id.error_layout);
        footerLayout = (LinearLayout) rootView.findViewById(AppResources.id.footer_layout);
        emptyLayout = (LinearLayout) rootView.findViewById(AppResources.id.empty_layout);
        answerList = (ListView) rootView.findViewById(AppResources.id.answer_list);
        optionList = (ListView) rootView.findViewById(AppResources.id.option_list);
        editText = (EditText) rootView.findViewById(AppResources.id.edit_text);
        titleView = (TextView) rootView.findViewById(AppResources.id.title_view);
        actionView = (SurveyActionView) rootView.findViewById(AppResources.id.action_view);
        shareContainer = (ViewGroup) rootView.findViewById(AppResources.id.share_container);
        codeView = (TextView) rootView.findViewById(AppResources.id.code_view);

        details = new SurveyDetails();
        message = new SurveyMessage();
        differences = new ArrayList<>();

        // Created fresh with each view; showQuestion passes this same array to the adapter.
        checkedItems = new SparseBooleanArray();

        // Margins scale with screen size. For example, 1080x1920 gives a vertical unit of 17 px
        // and a horizontal unit of 16 px, so the code view gets 80 px side margins and an 85 px
        // top margin.
        int marginVertical = (int) (displayHeight * 0.0089);
        int marginHorizontal = (int) (displayWidth * 0.0153);

        LinearLayout.LayoutParams code = (LinearLayout.LayoutParams) codeView.getLayoutParams();
        code.setMargins(marginHorizontal * 5, marginVertical * 5, marginHorizontal * 5, 0);
        codeView.setLayoutParams(code);

        LinearLayout.LayoutParams title = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        // With the 1080x1920 example the title gets 80 px side margins and a 68 px top margin.
        title.setMargins(marginHorizontal * 5, marginVertical * 4, marginHorizontal * 5, 0);
        titleView.setLayoutParams(title);

        LinearLayout.LayoutParams list = (LinearLayout.LayoutParams) answerList.getLayoutParams();
        // The answer list gets 5 horizontal units on each side, 3 vertical units on top and 2
        // below: 80, 51 and 34 px in that example.
        list.setMargins(marginHorizontal * 5, marginVertical * 3, marginHorizontal * 5, marginVertical * 2);
        answerList.setLayoutParams(list);


        // Arguments replace the empty defaults created above. Without arguments, questionCount is
        // taken from a fresh SurveyDetails.
        if (getArguments() != null) {
            details = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            message = (SurveyMessage) getArguments().getSerializable("surveyMessage");
        }

        // size is called on the question list directly, so details must carry a non-null list.
        questionCount = details.getQuestions().size();


        // Runs before the choice mode and italic flag below are set, so showQuestion must not
        // depend on them.
        if (question != null) {
            showQuestion(question);
        } else {
            // The activity is present here because onCreateView only runs after onAttach.
            enableContinue(true);
        }

        // italic font is only loaded when this resource flag is set
        italicEnabled = getResources().getBoolean(AppResources.bool.italic_font_enabled);

        // The rows' ticks still come from the adapter's own array, which getView applies on every
        // redraw.
        answerList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

    }


    /**
     * am.open only checks that the asset exists. A missing font throws, is logged, and leaves that
     * typeface null. The bold font is applied at once; regular and italic are only stored.
     */
    private void loadFonts() {
        String defaultItalicTypeface = getResources().getString(AppResources.string.italic_font_path);
        String defaultTypeface = getResources().getString(AppResources.string.regular_font_path);
        String defaultBoldTypeface = getResources().getString(AppResources.string.bold_font_path);

        AssetManager am = getResources().getAssets();

        if (!TextUtils.isEmpty(defaultTypeface)) {
            try {
                // Only this probe stream is closed here; createFromAsset then reads the asset
                // again by name.
                regularFontStream = am.open(defaultTypeface);
                if (regularFontStream != null) {
                    regularFontStream.close();
                    //set the regular typeface
                    regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), defaultTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (!TextUtils.isEmpty(defaultBoldTypeface)) {
            try {
                boldFontStream = am.open(defaultBoldTypeface);
                if (boldFontStream != null) {
                    boldFontStream.close();
                    boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), defaultBoldTypeface);
                    // Runs only when the bold font loads; otherwise code and title keep the
                    // layout's typeface.
                    applyFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // italicEnabled is set in bindViews, so this has to run after it.
        if (italicEnabled && !TextUtils.isEmpty(defaultItalicTypeface)) {
            try {
                italicFontStream = am.open(defaultItalicTypeface);
                if (italicFontStream != null) {
                    italicFontStream.close();
                    //set the Italic typeface
                    italicTypeface = Typeface.createFromAsset(getActivity().getAssets(), defaultItalicTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void applyFonts() {
        codeView.setTypeface(boldTypeface);
        titleView.setTypeface(boldTypeface);
    }

    //    show question code
    private void showQuestionCode() {
        // The code is boxed as a Long for the format string; with no question the view keeps its
        // layout text.
        if (question != null)
            codeView.setText(getString(AppResources.string.question_code_format, Long.valueOf(question.getCode())));
    }



    /**
     * Only the page the activity reports as current may change the button, so pages built off
     * screen do not override it. After onDetach the listener is null and the call does nothing.
     */
    public void enableContinue(boolean enable) {
        // Must run while the fragment is attached, because getActivity is cast and used directly.
        if (((SurveyActivity) getActivity()).getCurrentFragment() != null && ((SurveyActivity) getActivity()).getCurrentFragment()
                .equals(this) && continueStateListener != null) {
            continueStateListener.onUpdateContinueButton(enable);
        }
    }



    private void showQuestion(SurveyQuestion currentQuestion) {
        errorLayout.setVisibility(View.GONE);
        questionLayout.setVisibility(View.VISIBLE);
        footerLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);

        SurveyQuestion question = currentQuestion;

        // The title comes from currentQuestion, while the rows come from whatever items the
        // adapter was built with.
        titleView.setText(question.getTitle());
        // Lets long titles scroll inside the view.
        titleView.setMovementMethod(new ScrollingMovementMethod());


        // This is cleared on every show, so checks held in this array never carry over.
        checkedItems.clear();

        // The adapter is built once from the first question's items. Later calls reuse it and only
        // refresh the list.
        if (adapter == null) {
            // The items are copied into a new list; a null item list gives an adapter with no
            // rows.
            List<SurveyItem> items = new ArrayList<>();

            if (question.getItems() != null) {
                items.addAll(question.getItems());
            }


            // The adapter reports selection changes through this listener to toggle the continue
            // button.
            adapter = new SurveyItemAdapter(getActivity(), items, new ContinueListener() {
                @Override
                public void onContinue(boolean show) {
                    enableContinue(show);
                }
            });
            answerList.setAdapter(adapter);
            // The adapter doubles as the click listener, so a tap goes straight to its
            // onItemClick, which picks the row and reports continuing as allowed.
            answerList.setOnItemClickListener(adapter);
        } else {
            // The list is bound again to the existing adapter, then redrawn with its current
            // checks.
            answerList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // let adapter know the selected position
        adapter.setCheckedItems(checkedItems);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drop the activity reference so no button updates reach a detached host.
        continueStateListener = null;
    }


    /**
     * Null until onCreateView has loaded it, and always null when there are no arguments.
     */
    public SurveyQuestion getQuestion() {
        return question;
    }

    /**
     * Implemented inline in showQuestion, where each call is forwarded to enableContinue.
     */
    public interface ContinueListener {
        void onContinue(boolean enable);
    }

    /**
     * adapter is set only in showQuestion, so a question must have been shown first.
     */
    public SurveyItem getCurrentItem() {
        // Returns the first checked row's item, or null when no row is chosen; that null is what
        // keeps a required question from continuing.
        return adapter.getSelectedItem();
    }


}
