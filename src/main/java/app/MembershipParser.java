/*
 * Turns a membership JSON object into a list of rewards through RewardParser, one per array entry.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import o.Reward;
import o.RewardParser;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads a loyalty scheme's membership ({id, rewards[]}) into its rewards. */
public class MembershipParser {

    public static List<Reward> parseMemberships(JSONObject membership) {
        List<Reward> rewards = new ArrayList<Reward>();
        // A null object, or a "rewards" entry that is missing or not an array, yields an empty
        // list, never null.
        JSONArray array = membership == null ? null : membership.optJSONArray("rewards");
        for (int i = 0; array != null && i < array.length(); i++) {
            // optJSONObject gives null for entries that are not objects, and that null is passed
            // to RewardParser as is.
            rewards.add(RewardParser.parse(array.optJSONObject(i)));
        }
        return rewards;
    }
}
