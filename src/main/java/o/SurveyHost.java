/*
 * Pages check getCurrentFragment before passing continue state through onContinue.
 */
package o;

import androidx.fragment.app.Fragment;

/** The survey screen as its question pages see it: the page it shows now, and its Continue button. */
public interface SurveyHost extends ContinueListener {
    Fragment getCurrentFragment();
}
