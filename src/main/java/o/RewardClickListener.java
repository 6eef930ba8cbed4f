/*
 * One callback that carries the reward, its adapter position and the row's view holder.
 */
package o;

/** The rewards screen as RewardsAdapter's price button tells it of a reward to redeem. */
public interface RewardClickListener {
    void onRewardClicked(app.ItemConfig reward, int position, RewardsAdapter.RewardViewHolder holder);
}
