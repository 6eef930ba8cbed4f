/*
 * Builds a LevelGroup from JSON with opt reads only, so missing keys never throw: id and name
 * become empty strings, and a missing levels array gives an empty list.
 */
package o;

import org.json.JSONArray;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads an option group's "option_levels" (the dining platform's layout, ChoiceGroupParser): the
 * level group's id, name and its levels.
 */
public class OptionLevelParser {

    public static LevelGroup parse(JSONObject json) {
        LevelGroup group = new LevelGroup();
        group.setId(json.optString("id"));
        group.setName(json.optString("name"));
        List<Level> levels = new ArrayList<>();
        JSONArray levelsJson = json.optJSONArray("levels");
        // The null check sits in the loop condition, so an absent array skips the loop and leaves
        // the list empty.
        for (int i = 0; levelsJson != null && i < levelsJson.length(); i++) {
            Level level = new Level();
            JSONObject levelJson = levelsJson.optJSONObject(i);
            // An entry may be an object or a bare string: ["Small",
            // {"name":"Large","isdefault":true}] gives Small, not default, and Large, default.
            level.setName(levelJson != null ? levelJson.optString("name") : levelsJson.optString(i));
            level.setDefault(levelJson != null && levelJson.optBoolean("isdefault"));
            levels.add(level);
        }
        group.setLevels(levels);
        return group;
    }
}
