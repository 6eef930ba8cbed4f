/*
 * Loads survey details on a background thread, then builds one fragment page per question,
 * choosing the fragment class by question type, and shows the pages one at a time in
 * survey_container. Continue starts disabled on each page, and the page turns it back on through
 * the two listener callbacks. Pressing Continue advances; on the last page it gathers every page's
 * answer and submits them on another thread, then shows a toast and finishes. Both service calls
 * go through accountApi, and their results return to the UI thread through runOnUiThread.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import app.HiddenClassLoader;

/**
 * The survey that the interstitial (o.SplashActivity, screen "survey") opens: the loyalty
 * service's survey questions one page at a time; Continue goes on while the page allows it, and
 * after the last page the answers are sent.
 */
public class SurveyActivity extends BaseActivity implements SurveyHost, OnUpdateSurveyContinueButtonUIListener {
    /**
     * Set once in show and read again when submitting; it is null until the load completes.
     */
    private SurveyDetails details;
    /**
     * Pages are kept in question order. next finds the current position with indexOf, which relies
     * on each page being its own fragment instance.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private Fragment currentFragment;
    private Button continueButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);
        continueButton = findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        // getSurveyDetails runs off the main thread. Its result goes back through runOnUiThread
        // because show touches views and fragments.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final SurveyDetails loaded = accountApi(getApplicationContext()).getSurveyDetails(getApplicationContext(), "");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        show(loaded);
                    }
                });
            }
        }).start();
    }

    /** The account service (o.AccountApi), made by the app's hidden helper as its screens have it made. */
    static AccountApi accountApi(Context context) {
        try {
            // Loads a class through HiddenClassLoader and invokes its static method of that name
            // with the Context. A failure thrown inside that method is rethrown with its own
            // cause; any other reflective failure is wrapped as is. Both are rethrown as
            // IllegalStateException.
            return (AccountApi) HiddenClassLoader.load(0, 159, 18).getMethod("MediaSessionCompat$Token", Context.class)
                    .invoke(null, context);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void show(SurveyDetails loaded) {
        // The activity may already be closing when the background load returns, and fragments are
        // then not committed to it.
        if (isFinishing()) {
            return;
        }
        details = loaded;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        SurveyMessage message = new SurveyMessage();
        for (SurveyQuestion question : details.getQuestions()) {
            if ("RATING".equals(question.getQuestionType())) {
                pages.add(SurveyFragment.newInstance(details, message, question, metrics.widthPixels, metrics.heightPixels));
            } else if ("TEXT".equals(question.getQuestionType())) {
                pages.add(SurveyQuestionFragment.newInstance(details, message, question, metrics.widthPixels, metrics.heightPixels));
            } else if ("MULTIPLE".equals(question.getQuestionType())) {
                pages.add(SurveyMultiChoiceFragment.newInstance(details, message, question, metrics.widthPixels, metrics.heightPixels));
            } else {
                // Any other type, including null, falls back to SurveyChoiceFragment; calling
                // equals on the literals keeps a null type from throwing.
                pages.add(SurveyChoiceFragment.newInstance(details, message, question, metrics.widthPixels, metrics.heightPixels));
            }
        }
        // No question produced a page, so the activity closes at once instead of showing an empty
        // container.
        if (pages.isEmpty()) {
            finish();
            return;
        }
        showPage(0);
    }

    private void showPage(int index) {
        currentFragment = pages.get(index);
        // Stays disabled on every new page until that page calls onUpdateContinueButton or
        // onContinue with true.
        continueButton.setEnabled(false);
        // commitNow applies the replacement synchronously, so the fragment is attached before its
        // visibility hint is set.
        getSupportFragmentManager().beginTransaction().replace(R.id.survey_container, currentFragment).commitNow();
        currentFragment.setUserVisibleHint(true);
    }

    private void next() {
        // With three pages and the current one at index 1, 2 < 3 shows page 2. At index 2, 3 < 3
        // fails and the answers are collected.
        int index = pages.indexOf(currentFragment);
        if (index + 1 < pages.size()) {
            showPage(index + 1);
            return;
        }
        final List<SurveyAnswer> answers = new ArrayList<>();
        for (Fragment page : pages) {
            if (page instanceof SurveyFragment) {
                float rating = ((SurveyFragment) page).getRating();
                // A rating of 0 or less counts as unanswered and is skipped. Otherwise it is
                // rounded half up, so 3.5 is sent as "4".
                if (rating > 0) {
                    answers.add(new SurveyAnswer(((SurveyFragment) page).getQuestion().getCode(), String.valueOf(Math.round(rating))));
                }
            } else if (page instanceof SurveyQuestionFragment) {
                String text = ((SurveyQuestionFragment) page).getAnswerText();
                // Empty text is left out, so unanswered text questions send nothing.
                if (!text.isEmpty()) {
                    answers.add(new SurveyAnswer(((SurveyQuestionFragment) page).getQuestion().getCode(), text));
                }
            } else if (page instanceof SurveyMultiChoiceFragment) {
                answers.addAll(((SurveyMultiChoiceFragment) page).getAnswers());
            } else {
                SurveyItem item = ((SurveyChoiceFragment) page).getCurrentItem();
                if (item != null) {
                    answers.add(new SurveyAnswer(((SurveyChoiceFragment) page).getQuestion().getCode(), item.getValue()));
                }
            }
        }
        // Disabled so the button cannot be tapped again while the submission runs.
        continueButton.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The toast and finish run only after submitSurvey returns.
                accountApi(getApplicationContext()).submitSurvey(getApplicationContext(), details.getCode(), answers);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SurveyActivity.this, R.string.survey_sent, Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
            }
        }).start();
    }

    /**
     * Null until the first page is shown; after that it is the page currently in the container.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void onUpdateContinueButton(boolean enable) {
        continueButton.setEnabled(enable);
    }

    @Override
    public void onContinue(boolean enable) {
        continueButton.setEnabled(enable);
    }
}
