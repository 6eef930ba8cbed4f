package o;

import java.io.Serializable;
import java.util.List;

/** Stand-in for the loyalty SDK's model of an open or closed check's details (the SDK can't be had): the wallets that may pay toward it. */
public class CheckDetails implements Serializable {
    private List<RewardWallet> availableRewards;

    public List<RewardWallet> getAvailableRewards() { return availableRewards; }
    public void setAvailableRewards(List<RewardWallet> availableRewards) { this.availableRewards = availableRewards; }

    // An open check (getOpenCheckWithAvailableRewardsBranded, as o.CheckParser reads it): the check
    // itself (header, lines, totals) and the amount a tip is reckoned on.
    private ItemsResponse check;
    private String baseTipAmount;

    public ItemsResponse getCheck() { return check; }
    public void setCheck(ItemsResponse check) { this.check = check; }
    public String getbaseTipAmount() { return baseTipAmount; }
    public void setbaseTipAmount(String baseTipAmount) { this.baseTipAmount = baseTipAmount; }
}
