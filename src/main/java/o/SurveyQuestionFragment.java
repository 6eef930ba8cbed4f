/*
 * Shows one free-text survey question and tells the hosting activity whether its continue button
 * may be enabled. newInstance puts the survey, message and question into the arguments and keeps
 * two ints in static fields that size the margins. onCreateView reads the question, binds and lays
 * out the views, attaches a text watcher and loads fonts, in that order. Continue is enabled when
 * the question is optional or the trimmed answer is non-empty. Only the fragment the host reports
 * as current sends that state.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

public class SurveyQuestionFragment extends Fragment {
    /**
     * Static fields are shared by all instances, so the last newInstance call sets the margins for
     * every one of them.
     */
    private static int sScreenWidth;
    private static int sScreenHeight;
    public List<SurveyAnswer> answers;
    private EditText answerEdit;
     InputStream bodyStream;
    private Typeface bodyFont;
    private LinearLayout layoutOne,
            layoutTwo,
            layoutThree,
            layoutText;
    private ContinueListener listener;
     InputStream logoStream;
    private Typeface logoFont;
    int questionCount;
     List<String> names;
     SparseBooleanArray selectedItems;
    private SurveyQuestion question;
    private TextView titleView,
            headerView;
    private ViewGroup container;
    private AccountView questionView;
    public SurveyDetails survey;
    private SurveyMessage surveyMessage;
    private boolean showTitle;
     InputStream titleStream;
    private Typeface titleFont;

    int counter = 0;
    int lastPosition = -1;
    int visibleCount = 0;
    int uiFlags = 0;

    public static SurveyQuestionFragment newInstance(SurveyDetails survey,
                                                     SurveyMessage message,
                                                     SurveyQuestion question, int margin, int border) {
        SurveyQuestionFragment instance = new SurveyQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("surveyDetails", survey);
        bundle.putSerializable("surveyMessage", message);
        bundle.putSerializable("surveyQuestion", question);
        instance.setArguments(bundle);
        // These ints go into static fields rather than the bundle, so they are not saved with the
        // arguments.
        sScreenWidth = margin;
        sScreenHeight = border;
        return instance;
    }

    public SurveyQuestionFragment() {
        names = new ArrayList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement SurveyHost. Otherwise the exception is logged and a new one
            // is thrown.
            listener = (SurveyHost) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    private void readArguments() {
        if (getArguments() != null) {
            // With no arguments the question stays null, and the later branches enable continue
            // instead.
            question = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                     ViewGroup container,
                                     Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceIds.layout.fragment_survey_text_question, container, false);

        // readArguments must run before bindViews, which checks the question. bindViews must run
        // before setupViews and loadFonts, which use its views and the showTitle flag.
        readArguments();
        bindViews(view);
        setupViews();
        loadFonts();

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed ensures onCreateView has run, because getAnswerText and showText need the
        // bound views.
        if (isVisibleToUser && isResumed()) {
            if (question != null) {
                // A required question with an empty answer disables continue; every other case
                // enables it.
                if (TextUtils.isEmpty(getAnswerText())) {
                    setContinueEnabled(!question.isRequired());
                } else {
                    setContinueEnabled(true);
                }
                showText(question);
            } else {
                setContinueEnabled(true);
            }

        }
    }

    private void bindViews(View view) {
        layoutTwo = view.findViewById(ResourceIds.id.layout_two);
        layoutOne = view.findViewById(ResourceIds.id.layout_one);
        layoutThree = view.findViewById(ResourceIds.id.layout_three);

        layoutText = view.findViewById(ResourceIds.id.layout_text);

        answerEdit = view.findViewById(ResourceIds.id.answer_edit);

        titleView = view.findViewById(ResourceIds.id.question_title);
        headerView = view.findViewById(ResourceIds.id.question_header);
        questionView = view.findViewById(ResourceIds.id.question_view);
        container = view.findViewById(ResourceIds.id.question_container);

        survey = new SurveyDetails();
        surveyMessage = new SurveyMessage();
        answers = new ArrayList();
        selectedItems = new SparseBooleanArray();

        if (getArguments() != null) {
            survey = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            surveyMessage = (SurveyMessage) getArguments().getSerializable("surveyMessage");
        }

        // When no arguments were given, survey is the freshly built default object.
        questionCount = survey.getQuestions().size();

        if (question != null) {
            showText(question);
        } else {
            setContinueEnabled(true);
        }

        // margins scale with the screen size
        int sideMargin = (int) (((double) sScreenWidth) * 0.0153d);
        int vertMargin = (int) (((double) sScreenHeight) * 0.0089d);

        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) headerView.getLayoutParams();
        // With 1080 and 1920 as the stored sizes the base margins are 16 and 17, so the header
        // gets 80 on each side and 85 on top.
        params.setMargins(5 * sideMargin, 5 * vertMargin, 5 * sideMargin, 0);
        headerView.setLayoutParams(params);

        LinearLayout.LayoutParams params1 =
                (LinearLayout.LayoutParams) titleView.getLayoutParams();
        params1.setMargins(5 * sideMargin, 4 * vertMargin, 5 * sideMargin, 0);
        titleView.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 =
                (LinearLayout.LayoutParams) answerEdit.getLayoutParams();
        params2.setMargins(5 * sideMargin, 4 * vertMargin, 5 * sideMargin, 2 * vertMargin);
        answerEdit.setLayoutParams(params2);

        // loadFonts reads this flag, so it has to be set first.
        showTitle = getResources().getBoolean(ResourceIds.bool.show_title);
    }

    private void loadFonts() {
        String fontTitle = getResources().getString(ResourceIds.string.font_title);
        String fontLogo = getResources().getString(ResourceIds.string.font_logo);
        String fontBody = getResources().getString(ResourceIds.string.font_body);

        AssetManager am = getResources().getAssets();

        if (!TextUtils.isEmpty(fontLogo)) {
            try {
                // The asset is opened only to check that it exists. A missing file throws, the
                // exception is logged, and the font stays null.
                logoStream = am.open(fontLogo);
                if (logoStream != null) {
                    logoStream.close();
                    logoFont = Typeface.createFromAsset(getActivity().getAssets(), fontLogo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(fontBody)) {
            try {
                bodyStream = am.open(fontBody);
                if (bodyStream != null) {
                    bodyStream.close();
                    bodyFont = Typeface.createFromAsset(getActivity().getAssets(), fontBody);
                    // Only the body font is applied to views; the logo and title fonts are just
                    // kept in fields.
                    applyFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The title font is loaded only when the show_title resource is true.
        if (showTitle) {
            if (!TextUtils.isEmpty(fontTitle)) {
                try {
                    titleStream = am.open(fontTitle);
                    if (titleStream != null) {
                        titleStream.close();
                        titleFont = Typeface.createFromAsset(getActivity().getAssets(), fontTitle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void applyFonts() {
        headerView.setTypeface(bodyFont);
        titleView.setTypeface(bodyFont);
        answerEdit.setTypeface(bodyFont);
    }

    private void setupViews() {
        if (question != null) {
            headerView.setText(getString(ResourceIds.string.question_code, question.getCode()));
        }

        answerEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only required questions react to typing. Trimming makes an answer of spaces
                // count as empty.
                if (question.isRequired()) {
                    setContinueEnabled(!TextUtils.isEmpty(s.toString().trim()));
                }
            }
        });
    }

    private void showText(SurveyQuestion question) {
        // The three other layouts are hidden and the text layout is shown. The scrolling movement
        // lets a long title scroll.
        layoutOne.setVisibility(View.GONE);
        layoutTwo.setVisibility(View.GONE);
        layoutThree.setVisibility(View.GONE);

        layoutText.setVisibility(View.VISIBLE);

        titleView.setText(question.getTitle());
        titleView.setMovementMethod(new ScrollingMovementMethod());
    }

    // only the fragment currently shown by the host may update the continue button
    public void setContinueEnabled(boolean enabled) {
        // The listener must also be set. It is null before onAttach and after onDetach, so no
        // update is sent at those times.
        if (((SurveyHost) getActivity()).getCurrentFragment() != null
                && ((SurveyHost) getActivity()).getCurrentFragment().equals(this)
                && listener != null) {
            listener.onContinue(enabled);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener stops setContinueEnabled from reporting to a detached host.
        listener = null;
    }

    public SurveyQuestion getQuestion() {
        return question;
    }

    public String getAnswerText() {
        // The text is trimmed, so whitespace alone reads as empty in the visibility check.
        return answerEdit.getText().toString().trim();
    }
}
