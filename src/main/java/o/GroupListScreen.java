/*
 * Builds the screen from group_list_screen, wires the list's group listeners, then fills the
 * description label from the intent and posts a follow-up to it. The follow-ups are posted rather
 * than run at once because makeTextExpandable needs the label's layout. That layout exists only
 * after the label is measured and laid out; before then the method returns without touching the
 * text.
 */
package o;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

/**
 * Written from its listeners (no file held it; nothing in the tree opens it, the start command's
 * open does): a description label over a list of groups. The description (extra "description",
 * else "secondary_description") shows in full up to three lines, longer ones end in "More.." that
 * shows the rest; group clicks are blocked until the list is set up, then a group opens and
 * closes, one open at a time.
 */
public class GroupListScreen extends BaseActivity {
    /**
     * Static, so the last screen created replaces the label that every instance sees.
     */
    static TextView descriptionLabel;
    ExpandableListView groupList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_screen);
        descriptionLabel = (TextView) findViewById(R.id.group_description);
        groupList = (ExpandableListView) findViewById(R.id.group_list);
        // ExpandableListView keeps one group click listener, so after the next line
        // GroupExpandToggleListener is the one that handles clicks.
        groupList.setOnGroupClickListener(new GroupClickBlocker(this));
        groupList.setOnGroupClickListener(new GroupExpandToggleListener(this));
        groupList.setOnGroupExpandListener(new SingleGroupExpandListener(this));
        // TextUtils.isEmpty treats a missing extra (null) as empty, so secondary_description is
        // used only when description is absent or empty.
        if (!TextUtils.isEmpty(getDescriptionText(this))) {
            descriptionLabel.setText(getDescriptionText(this));
            descriptionLabel.post(new ShowFullLabelRunnable(this));
        } else if (!TextUtils.isEmpty(getSecondaryDescriptionText(this))) {
            descriptionLabel.setText(getSecondaryDescriptionText(this));
            descriptionLabel.post(new ShowMoreLabelRunnable(this));
        }
    }

    static String getDescriptionText(GroupListScreen screen) {
        return screen.getIntent().getStringExtra("description");
    }

    static String getSecondaryDescriptionText(GroupListScreen screen) {
        return screen.getIntent().getStringExtra("secondary_description");
    }

    /**
     * Cuts the label's text after its first maxLines lines and ends it with the link text; the
     * link shows the whole text again (viewMore), with no line limit.
     */
    static void makeTextExpandable(GroupListScreen screen, TextView label, int maxLines, String linkText, boolean viewMore) {
        // full is captured before the text is replaced, so the link can put the whole text back.
        final CharSequence full = label.getText();
        // Returns with nothing changed when the label has not been laid out yet or already fits in
        // maxLines lines.
        if (label.getLayout() == null || label.getLineCount() <= maxLines) {
            return;
        }
        int end = Math.max(0, label.getLayout().getLineEnd(maxLines - 1) - linkText.length() - 1);
        SpannableStringBuilder text = new SpannableStringBuilder(full.subSequence(0, end)).append(' ').append(linkText);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (viewMore) {
                    label.setMaxLines(Integer.MAX_VALUE);
                    label.setText(full);
                }
            }
        }, text.length() - linkText.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps.
        label.setMovementMethod(LinkMovementMethod.getInstance());
        label.setText(text);
    }
}
