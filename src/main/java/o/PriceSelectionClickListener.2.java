package o;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PriceSelectionClickListener extends BaseExpandableListAdapter {
  // -------------------------------------------------------------------------
  // Fields
  // -------------------------------------------------------------------------
  private List<OptionGroup> groups;
  private List<LevelOption> levelOptions;
  boolean showCheckBoxes;
  private String leftValue;
  private String rightValue;
  boolean enabled;
  private HashMap<String, List<String>> descriptionOptions;
  private int defaultPos;
  double leftWeight;
  double rightWeight;

  public interface Callback {
    void call();
  }

  // -------------------------------------------------------------------------
  // Movement
  // -------------------------------------------------------------------------
  private List<OptionGroup> setLevelSelection(int groupPosition, int childPosition) {
    OptionGroup group = groupAt(groupPosition);
    if (group.getOptionLevel() != null &&
        group.getOptionLevel().getLevels().size() > 0) { 
      // Marks exactly the chosen child "true" and every sibling "false", so later moves see one
      // flagged option per group. Groups without levels keep their old flags.
      for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
        if (i == childPosition) {
          ((GroupOption) groups.get(groupPosition).getOptions().get(i)).setIsLevelChanged("true");
        } else {
          ((GroupOption) groups.get(groupPosition).getOptions().get(i)).setIsLevelChanged("false");
        }
      }
    }
    return groups;      
  }

  private void moveLevelValue(TextView levelValue, String movement, GroupOption option) {
    for (int groupPos = 0; groupPos < groups.size(); groupPos++) {
      for (int childPos = 0; childPos < groups.get(groupPos).getOptions().size(); 
          childPos++) {
        if (((GroupOption) groups.get(groupPos).getOptions().get(childPos)).getIsLevelChanged().equals("true")) {
          // Each option flagged "true" moves the passed option one step, so the step repeats once
          // per flagged option found.
          if (movement.equals("Right")) {
            // With no level list, -1 keeps every right move out of range, so nothing changes.
            int listLength = -1;
            if (levelOptions != null) {
              listLength = levelOptions.size();  
            }
            int newDefault = option.getOptionLevelDefaultPos() + 1;
            if (newDefault < listLength) {  
              option.setOptionLevelDefaultPos(newDefault);
              levelValue.setText(levelOptions.get(newDefault).getName());
            }            
          } else {
            int newDefault = option.getOptionLevelDefaultPos() - 1;
            // Left moves stop at index 0; the position never goes below it.
            if (newDefault > -1) {  
              option.setOptionLevelDefaultPos(newDefault);
              levelValue.setText(levelOptions.get(newDefault).getName());
            }
          }
        }        
      }
    }
  }

  // -------------------------------------------------------------------------
  // Visibility
  // -------------------------------------------------------------------------
  private void updateLayoutVisibility(int groupPosition, CheckBox selectedBox, RelativeLayout levelLayout) {
    OptionGroup group = groupAt(groupPosition);
    // When check boxes are hidden, the level row keeps whatever visibility it already had.
    if (showCheckBoxes) {
      if (group.getOptionLevel() != null &&
          group.getOptionLevel().getLevels().size() > 0) {
        if (selectedBox.isChecked()) {
          levelLayout.setVisibility(View.VISIBLE);
        } else {
          levelLayout.setVisibility(View.GONE);
        }
      } else {
        levelLayout.setVisibility(View.GONE);
      }
    }
  }

  // -------------------------------------------------------------------------
  // Helpers
  // -------------------------------------------------------------------------
  private int findDefaultIndex(List<LevelOption> levels) {
    Iterator<LevelOption> iterator = levels.iterator();
    int i = 0;
    while (iterator.hasNext()) {
      LevelOption current = iterator.next();
      if (current.isDefault()) {
        // Only the first default is recorded. When none is found, -1 is returned and defaultPos
        // keeps its previous value.
        defaultPos = i;
        return i;
      }
      i++;
    }
    return -1;
  }

  private void resolveSides(OptionGroup group) {
    // Reset on every call so one group's labels never carry over to the next.
    leftValue = "left";
    rightValue = "right";
    if (!TextUtils.isEmpty(group.getDescription())) {
      if (descriptionOptions.containsKey(group.getDescription())) {
        List<String>  val = descriptionOptions.get(group.getDescription());
        if (val != null) {
          for (String option: val) {
            if (option.toLowerCase().contains(leftValue)) {
              leftValue = option;
            } else if (option.toLowerCase().contains(rightValue)) {
              rightValue = option;
            }
          }
        }
      }
    }
  }
}
