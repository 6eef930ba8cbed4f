/*
 * Serializable bundle of a check, its list of available rewards and a base tip amount. The tip
 * amount is kept as a string, and each field has a setter and a getter.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class TipRewards implements Serializable{

	/**
	 * Changing this UID causes earlier serialized TipRewards to fail deserialization.
	 */
	private static final long serialVersionUID = 5456163580243986473L;
	private ItemsResponse check;
	private List<Reward> availableRewards;
	private String baseTipAmount;

	public void setCheck(ItemsResponse check) {
		this.check = check;
	}
	public void setAvailableRewards(List<Reward> availableRewards) {
		this.availableRewards = availableRewards;
	}
	public void setbaseTipAmount(String baseTipAmount) {
		this.baseTipAmount = baseTipAmount;
	}
	public ItemsResponse getCheck() {
		return check;
	}
	public List<Reward> getAvailableRewards() {
		return availableRewards;
	}
	public String getbaseTipAmount() {
		return baseTipAmount;
	}
}
