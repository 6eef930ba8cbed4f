/*
 * Shows the reward list as an expandable list that has groups only: each reward is a group row
 * with a check or radio mark and no children. Taps go through toggle, which changes the checked
 * flags of the Reward objects in place and redraws the list. The basket screen then asks which
 * rewards to apply, remove or redeem, and the answers come from comparing each reward's checked
 * and applied flags. The None row is never ticked itself; its mark shows when no other reward is
 * ticked.
 */
package app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import o.Reward;

/**
 * The basket's rewards as a list of choices (o.BasketActivity): one row a reward, the first the
 * "None" row (reference -1). A tap ticks a reward; with one reward allowed it unticks the others,
 * and "None" unticks them all. Rewards applied to the basket start ticked; those unticked are to
 * be removed, those newly ticked to be applied.
 */
public class RewardsAdapter extends BaseExpandableListAdapter {
    private final Activity activity;
    private final List<Reward> rewards;
    /**
     * True gives check-box rows and lets several rewards stay ticked, while false gives radio rows
     * and keeps at most one ticked.
     */
    private final boolean allowMultiple;

    public RewardsAdapter(Activity activity, List<Reward> rewards, boolean allowMultiple, int width, int height) {
        this.activity = activity;
        this.rewards = rewards;
        this.allowMultiple = allowMultiple;
    }

    /**
     * Recognises the None row by reference -1; that row is left out of every list this adapter
     * returns.
     */
    private static boolean isNone(Reward reward) {
        return reward.getReference() == -1L;
    }

    /**
     * Drives the None row's mark, which shows ticked exactly when no real reward is ticked.
     */
    private boolean anyTicked() {
        for (Reward reward : rewards) {
            if (!isNone(reward) && reward.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /** Taps the row: ticks or unticks the reward as the selection mode allows. */
    public void toggle(int position) {
        Reward tapped = rewards.get(position);
        // tick is the new state of the tapped reward: true when it was unticked, and always true
        // for None.
        boolean tick = isNone(tapped) || !tapped.isChecked();
        // Single mode example: with A ticked, tapping B gives tick true, so all are cleared and
        // then B is ticked. Tapping B again gives tick false, so nothing is cleared and B is
        // unticked, which leaves None marked. In multiple mode a tap flips only the tapped reward,
        // and tapping None clears all.
        if (isNone(tapped) || (tick && !allowMultiple)) {
            for (Reward reward : rewards) {
                reward.setChecked(false);
            }
        }
        if (!isNone(tapped)) {
            tapped.setChecked(tick);
        }
        // Redraws so that every row, None included, re-reads its mark.
        notifyDataSetChanged();
    }

    /** The references of the ticked rewards not yet on the basket. */
    public List<String> getSelectedReferences() {
        List<String> references = new ArrayList<String>();
        for (Reward reward : rewards) {
            // Rewards already applied are skipped so they are not applied twice, and the key is
            // returned rather than the reference.
            if (!isNone(reward) && reward.isChecked() && !reward.isApplied()) {
                references.add(reward.getKey());
            }
        }
        return references;
    }

    /** The rewards on the basket that were unticked. */
    public List<Reward> getRewardsToRemove() {
        List<Reward> removed = new ArrayList<Reward>();
        for (Reward reward : rewards) {
            // Applied but now unticked; a reward that is neither applied nor ticked appears in
            // neither list.
            if (!isNone(reward) && reward.isApplied() && !reward.isChecked()) {
                removed.add(reward);
            }
        }
        return removed;
    }

    /** The references of every ticked reward, each after the prefix, for redeeming them together. */
    public Collection<String> getSelectedRewardIds(String prefix) {
        List<String> ids = new ArrayList<String>();
        for (Reward reward : rewards) {
            // Unlike getSelectedReferences, this includes applied rewards; with prefix p and key
            // k, an entry reads p followed by k.
            if (!isNone(reward) && reward.isChecked()) {
                ids.add(prefix + reward.getKey());
            }
        }
        return ids;
    }

    @Override
    public boolean isEmpty() {
        return rewards.isEmpty();
    }

    @Override
    public int getGroupCount() {
        return rewards.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // No reward has children, so groups never expand and the zero count keeps getChild and
        // getChildView from being reached.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return rewards.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions and change when the list changes, which is why hasStableIds returns
        // false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; the layout depends on allowMultiple, which is fixed
        // for the adapter, so every recycled row has the right kind of mark.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView : LayoutInflater.from(activity)
                .inflate(allowMultiple ? android.R.layout.simple_list_item_multiple_choice
                        : android.R.layout.simple_list_item_single_choice, parent, false));
        Reward reward = rewards.get(groupPosition);
        row.setText(reward.getLabel());
        // None's mark is worked out from the other rewards rather than stored on it.
        row.setChecked(isNone(reward) ? !anyTicked() : reward.isChecked());
        // The listener is set on every bind with the current position, so a recycled row toggles
        // the reward it now shows.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(groupPosition);
            }
        });
        return row;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
