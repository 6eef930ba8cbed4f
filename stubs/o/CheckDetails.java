package o;

import java.io.Serializable;
import java.util.List;

/** Stand-in for the loyalty SDK's model of an open or closed check's details (the SDK can't be had): the wallets that may pay toward it. */
public class CheckDetails implements Serializable {
    private List<RewardWallet> availableRewards;

    public List<RewardWallet> getAvailableRewards() { return availableRewards; }
    public void setAvailableRewards(List<RewardWallet> availableRewards) { this.availableRewards = availableRewards; }
}
