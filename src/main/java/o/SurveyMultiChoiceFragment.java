/*
 * Shows one multiple-choice survey question: the ListView holds the ticks, and SurveyAdapter turns
 * them into answers. onCreateView loads the question, then initViews binds views, finds the
 * question's place in the survey, attaches the adapter, sets margins from the static window size
 * and installs the click listener, and loadFonts runs last. Continue state reaches the host two
 * ways: notifyContinue forwards only while this page is current, and AnswerClickListener restyles
 * the activity's continue button directly. Whenever the page becomes visible, setUserVisibleHint
 * recomputes continue state from the current answers and shows the question again.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SurveyMultiChoiceFragment extends BaseFragment{

    private EditText editText;
    private ListView answerList , listView;
    private LinearLayout layoutQuestion;
    private LinearLayout layoutAnswerA;
    private LinearLayout layoutAnswerB;
    private LinearLayout layoutAnswerC;
    private Button nextButton;
    /**
     * Shared by all instances; checkedStates is replaced on every initViews.
     */
    public static SparseBooleanArray checkedStates,checkedPositions;

    private TextView titleText ;
    private TextView questionText;


    /**
     * SurveyAdapter calls it after every data change, passing whether any answer is checked.
     */
    public interface AdapterCallback {
        void onContinue(boolean canContinue);
    }

    /**
     * Defaults to an empty SurveyDetails and is replaced by the arguments; only its question list
     * is read here.
     */
    public SurveyDetails survey;
    private SurveyMessage surveyMessage;
    public List<SurveyItem> answers;
    private SurveyQuestion question;
    private Typeface typefaceA, typefaceB, typefaceC;
    private ViewGroup container;
    private boolean loadThirdFont;
    private ContinueListener continueListener;
    SurveyAdapter adapter;
    private AccountView accountView;

    private static int windowWidth;
    private static int windowHeight;

    InputStream fontStreamA,fontStreamB,fontStreamC;
    List<String> pendingAnswers = new ArrayList<String>();
    /**
     * Stays 0 when no survey question has this page's code; AnswerClickListener subtracts one from
     * it to index the survey.
     */
    int selectedPosition = 0;
    int pendingIndex = -1;
    int hideOffset = 0;
    /**
     * questionCount is the survey's question total, set in initViews.
     */
    int questionCount,menuCallbacks = 0;

    /**
     * Survey, message and question go into the arguments bundle so they survive recreation. Width
     * and height go into static fields shared by every instance, so the last call sets the margins
     * for all of them.
     */
    public static SurveyMultiChoiceFragment newInstance(SurveyDetails survey, SurveyMessage message, SurveyQuestion question ,int width ,int height) {
        SurveyMultiChoiceFragment f = new SurveyMultiChoiceFragment();
        Bundle b = new Bundle();
        b.putSerializable("surveyDetails", survey);
        b.putSerializable("surveyMessage", message);
        b.putSerializable("surveyQuestion", question);
        f.setArguments(b);
        // Stored before the view exists; initViews reads them when it sets margins.
        windowWidth = width;
        windowHeight = height;
        return f;
    }

    //region lifecycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement SurveyHost. notifyContinue also casts getActivity()
            // to it, so any other host fails here on attach rather than later.
            continueListener = (SurveyHost) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            // The new exception carries a fixed message; the original is only printed.
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    private void loadArguments() {
        // Without arguments question stays null, so nothing is shown and continuing is enabled.
        if (getArguments() != null) {
            question = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(ResourceIds.layout.fragment_survey_question, container, false);
        // Must run before initViews, which shows the question when one was passed.
        loadArguments();
        initViews(rootView);
        // Runs after initViews, which binds questionText.
        showQuestionText();
        // Runs after initViews because it reads the loadThirdFont flag that initViews sets.
        loadFonts();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAdded()) {
            if (question != null) {
                // getAnswers needs the adapter from an earlier showQuestion; it reads the ticks
                // the ListView holds.
                List<SurveyAnswer> answers = getAnswers();
                // With no answers, continuing is allowed only for a question that is not required.
                // Without a question there is nothing to answer, so continuing is always allowed.
                if (answers == null || answers.isEmpty()) {
                    notifyContinue(!question.isRequired());
                } else {
                    notifyContinue(true);
                }
                // Refreshing the adapter runs its callback, so notifyContinue is called again with
                // the adapter's own answer check.
                showQuestion(question);
            } else {
                notifyContinue(true);
            }
        }
    }

    //endregion

    private void initViews(View rootView) {
        layoutAnswerA = (LinearLayout) rootView.findViewById(ResourceIds.id.layout_answer_a);
        layoutQuestion = (LinearLayout) rootView.findViewById(ResourceIds.id.layout_question);
        layoutAnswerB = (LinearLayout) rootView.findViewById(ResourceIds.id.layout_answer_b);
        layoutAnswerC = (LinearLayout) rootView.findViewById(ResourceIds.id.layout_answer_c);
        listView = (ListView) rootView.findViewById(ResourceIds.id.list_view);
        answerList = (ListView) rootView.findViewById(ResourceIds.id.answer_list);
        editText = (EditText) rootView.findViewById(ResourceIds.id.edit_text);
        titleText = (TextView) rootView.findViewById(ResourceIds.id.title_text);
        questionText = (TextView) rootView.findViewById(ResourceIds.id.question_text);
        accountView = (AccountView) rootView.findViewById(ResourceIds.id.account_view);
        container = (ViewGroup) rootView.findViewById(ResourceIds.id.container);
        // Empty defaults, replaced by the arguments when they exist.
        survey = new SurveyDetails();
        surveyMessage = new SurveyMessage();
        answers = new ArrayList<SurveyItem>();
        checkedStates = new SparseBooleanArray();

        if (getArguments() != null) {
            survey = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            surveyMessage = (SurveyMessage) getArguments().getSerializable("surveyMessage");
        }

        // Multiple choice mode makes the ListView record each tick, which SurveyAdapter.getAnswers
        // reads back.
        answerList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        // Needs a survey with a non-null question list. Without arguments this uses the default
        // Survey.
        questionCount = survey.getQuestions().size();
        // The page's place among the survey's questions, counted from 1, and the host's continue button.
        for (int i = 0; question != null && i < questionCount; i++) {
            // The loop does not stop at a match, so the last question with this code wins; a code
            // matching the third question gives 3.
            if (survey.getQuestions().get(i).getCode() == question.getCode()) {
                selectedPosition = i + 1;
            }
        }
        // The activity's own continue button, which AnswerClickListener restyles directly.
        nextButton = (Button) getActivity().findViewById(R.id.continue_button);

        // The else branch casts the activity in notifyContinue; it is attached here, since
        // onCreateView follows onAttach.
        if (question != null)
            showQuestion(question);
        else
            notifyContinue(true);

        
        // Margins scale with the window and are truncated to int. For example, width 1080 gives 16
        // and height 1920 gives 17. The question text then gets 80 px side margins and an 85 px
        // top margin.
        int spacingX = (int) (windowWidth * 0.0153);
        int spacingY = (int) (windowHeight * 0.0089);

        // These casts assume each view sits in a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) questionText.getLayoutParams();
        params.setMargins(spacingX*5, spacingY*5, spacingX*5, 0);
        questionText.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        // With the 1080x1920 example the title gets 80 px side margins and a 68 px top margin.
        params1.setMargins(spacingX*5, spacingY*4, spacingX*5, 0);
        titleText.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) answerList.getLayoutParams();
        // Answer list: 5 horizontal units on each side, 3 vertical on top and 2 below, so 80, 51
        // and 34 px in that example.
        params2.setMargins(spacingX*5, spacingY*3, spacingX*5, spacingY*2);
        answerList.setLayoutParams(params2);

        // Set after showQuestion but before loadFonts, which checks it.
        loadThirdFont = getResources().getBoolean(ResourceIds.bool.load_third_font);

        answerList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Taps go to AnswerClickListener, which redraws through the adapter and restyles the
        // continue button.
        answerList.setOnItemClickListener(new AnswerClickListener());

    }

    //region setup fonts
    private void loadFonts() {

        // All three names are read; C is used only when loadThirdFont is set.
        String fontFileNameC = getResources().getString(ResourceIds.string.font_file_c);
        String fontFileNameA = getResources().getString((ResourceIds.string.font_file_a));
        String fontFileNameB = getResources().getString(ResourceIds.string.font_file_b);
        AssetManager assetManager = getResources().getAssets();

        // Each font is optional. An empty name skips it, and an open failure is logged and leaves
        // that typeface null.
        if (!TextUtils.isEmpty(fontFileNameA)) {
            try {
                fontStreamA = assetManager.open(fontFileNameA);
                if (fontStreamA != null) {
                    fontStreamA.close();
                    // The stream is opened first so a missing asset fails before the typeface is
                    // created.
                    typefaceA = Typeface.createFromAsset(getActivity().getAssets(), fontFileNameA);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(fontFileNameB)) {
            try {
                fontStreamB = assetManager.open(fontFileNameB);
                if (fontStreamB != null) {
                    fontStreamB.close();
                    typefaceB = Typeface.createFromAsset(getActivity().getAssets(), fontFileNameB);
                    // Only typeface B is applied, to the question and title text.
                    applyFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The third font loads only when the boolean resource enables it.
        if (loadThirdFont && !TextUtils.isEmpty(fontFileNameC)) {
            try {
                fontStreamC = assetManager.open(fontFileNameC);
                if (fontStreamC != null) {
                    fontStreamC.close();
                    typefaceC = Typeface.createFromAsset(getActivity().getAssets(), fontFileNameC);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Only called once typeface B loads; otherwise both texts keep the layout's typeface.
     */
    private void applyFonts() {
        questionText.setTypeface(typefaceB);
        titleText.setTypeface(typefaceB);
    }
    //endregion

    private void showQuestionText() {
        if (question != null) {
            // With no question the view keeps its layout text.
            questionText.setText(getString(ResourceIds.string.question_code_format, question.getCode()));
        }
    }

    //region Show question
    private void showQuestion(SurveyQuestion surveyQuestion) {
        layoutQuestion.setVisibility(View.VISIBLE);
        layoutAnswerA.setVisibility(View.GONE);
        layoutAnswerB.setVisibility(View.GONE);
        layoutAnswerC.setVisibility(View.GONE);
        titleText.setText((surveyQuestion.getTitle()));
        // Lets a long title scroll inside its own TextView.
        titleText.setMovementMethod(new ScrollingMovementMethod());
        // The adapter is built once per fragment. Later calls reattach and refresh it, but it
        // keeps the question it was built with.
        if(adapter == null){
            // For an optional question the callback always passes true, even with nothing ticked.
            adapter = new SurveyAdapter(getActivity(), surveyQuestion, new AdapterCallback() {
                @Override
                public void onContinue(boolean canContinue) {
                    // Continuing is allowed when the question is optional or the adapter reports a
                    // valid answer.
                    notifyContinue(!surveyQuestion.isRequired() || canContinue);
                }
            });
            answerList.setAdapter(adapter);
        }
        else{
            answerList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    public void notifyContinue(boolean val) {
        // Only the host's current fragment may toggle the continue state, so pages built ahead of
        // time do not override the visible one. The listener is null after onDestroyView.
        if (((SurveyHost) getActivity()).getCurrentFragment() != null && ((SurveyHost) getActivity()).getCurrentFragment().equals(this) && continueListener != null) {
            continueListener.onContinue(val);

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        continueListener = null;
    }

    /**
     * Null before onCreateView, and always null when the fragment has no arguments.
     */
    public SurveyQuestion getQuestion() {
        return question;
    }

    /**
     * The adapter exists only after showQuestion has run.
     */
    public List<SurveyAnswer> getAnswers() {
        // One SurveyAnswer per ticked row, in row order; empty when nothing is ticked or no row
        // has been drawn yet.
        return adapter.getAnswers();
    }


    /**
     * Besides styling the button itself, each tap's redraw makes the adapter callback run
     * notifyContinue too, so both paths act on every tap.
     */
    class AnswerClickListener implements AdapterView.OnItemClickListener {

        private AnswerClickListener() {}

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Static, so it holds the checks of whichever instance was clicked last.
            checkedPositions = answerList.getCheckedItemPositions();
            // This redraw runs SurveyAdapter's callback, and so notifyContinue, before the direct
            // button styling below.
            adapter.notifyDataSetChanged();

            // Any checked item enables the button. With none checked, it is disabled only for a
            // required question and otherwise left as it was.
            if (answerList.getCheckedItemCount() > 0) {
                nextButton.setEnabled(true);
                nextButton.setBackgroundColor(getResources().getColor(ResourceIds.color.button_enabled));
                nextButton.setTextColor(getResources().getColor(ResourceIds.color.button_text));
            } else if (survey.getQuestions().get(selectedPosition -1).isRequired()) {
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundColor(getResources().getColor(ResourceIds.color.button_disabled));
                    nextButton.setTextColor(getResources().getColor(ResourceIds.color.button_text));
            }
        }
        }
    }
