/*
 * Turns one reward JSON object into a Reward, reading every field with opt getters so that a
 * missing field falls back to a default instead of throwing.
 */
package o;

import org.json.JSONObject;

/**
 * Reads one reward of the ordering API ({id, reference, label, value, quantity, membershipid,
 * applied}). The reference is text on the wire; it is kept as the reward's key, which the rewards
 * list sends back and compares with the basket's applied rewards.
 */
public class RewardParser {

    public static Reward parse(JSONObject json) {
        Reward reward = new Reward();
        reward.setRewardId(json.optLong("id"));
        reward.setKey(json.optString("reference"));
        // The same reference is also read as a number; text that does not parse as a number gives
        // 0.
        reward.setReference(json.optLong("reference"));
        reward.setLabel(json.optString("label"));
        reward.setDescription(json.optString("description"));
        // A missing value or quantity reads as NaN, not 0.
        reward.setAmount(json.optDouble("value"));
        reward.setQuantityAvailable(json.optDouble("quantity"));
        reward.setMembershipId(json.optLong("membershipid"));
        reward.setApplied(json.optBoolean("applied"));
        // Checked starts equal to applied, so rewards already on the basket show as selected.
        reward.setChecked(json.optBoolean("applied"));
        return reward;
    }
}
