/*
 * Walks SurveyActivity through four questions from a StandInServer. For each question the continue
 * button starts disabled, an answer enables it, and a click moves on to the next one. settle polls
 * the main looper in 10 ms steps, either until the first fragment is shown or until the activity
 * finishes after the answers are sent. The last toast confirms that the answers were sent.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The survey the interstitial opens: each required question (stars, single and multiple choice, text) waits for a choice, then the answers are sent. */
@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * untilFinished chooses the stop condition. After at most 3000 rounds (about 30 s) the loop
     * gives up, and the next assertion fails instead.
     */
    private void settle(SurveyActivity activity, boolean untilFinished) throws InterruptedException {
        for (int i = 0; i < 3000 && (untilFinished ? !activity.isFinishing() : activity.getCurrentFragment() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** A tap on a row of the list, as the list hands it on. */
    private static void tap(ListView list, int position) {
        // getView builds a new row for that position, so the list's click listener gets a real
        // view rather than null.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void answersTheQuestionsAndSendsThem() throws Exception {
        SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class).setup().get();
        // The questions come from the server, so the first fragment exists only after the load.
        settle(activity, false);
        assertEquals("How was your visit?",
                ((TextView) activity.findViewById(R.id.question_text_view)).getText().toString());
        assertFalse(activity.findViewById(R.id.continue_button).isEnabled());
        ((StarRatingBar) activity.findViewById(R.id.rating_bar)).setRating(4);
        assertTrue(activity.findViewById(R.id.continue_button).isEnabled());
        activity.findViewById(R.id.continue_button).performClick();

        assertEquals("Would you come back?",
                ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
        assertFalse(activity.findViewById(R.id.continue_button).isEnabled());

        ListView answers = activity.findViewById(R.id.answer_list);
        tap(answers, 1);
        // On the single-choice question, tapping row 1 checks it and enables continue.
        assertTrue(answers.isItemChecked(1));
        assertTrue(activity.findViewById(R.id.continue_button).isEnabled());
        activity.findViewById(R.id.continue_button).performClick();

        assertEquals("What did you order?",
                ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertFalse(activity.findViewById(R.id.continue_button).isEnabled());
        answers = activity.findViewById(R.id.answer_list);
        // On the multiple-choice question, row 0 is clicked on a newly made view, which reaches
        // only a listener set on the row itself. Row 1 is then tapped through the list and ends up
        // checked.
        answers.getAdapter().getView(0, null, answers).performClick();
        tap(answers, 1);
        assertTrue(answers.isItemChecked(1));
        assertTrue(activity.findViewById(R.id.continue_button).isEnabled());
        activity.findViewById(R.id.continue_button).performClick();

        assertEquals("What should we improve?",
                ((TextView) activity.findViewById(R.id.question_title)).getText().toString());
        // The text question also carries a numbered header, "Question 4" here.
        assertEquals("Question 4", ((TextView) activity.findViewById(R.id.question_header)).getText().toString());
        assertFalse(activity.findViewById(R.id.continue_button).isEnabled());
        ((EditText) activity.findViewById(R.id.answer_edit)).setText("Faster pickup");
        assertTrue(activity.findViewById(R.id.continue_button).isEnabled());
        activity.findViewById(R.id.continue_button).performClick();
        settle(activity, true);
        assertEquals("Thank you, your answers were sent", ShadowToast.getTextOfLatestToast());
    }
}
