/*
 * Adapts a list of Choice groups, each holding MenuOption children, to an expandable list view,
 * and tracks which options are checked in a map of flag arrays keyed by group position. Row views
 * come from OptionRows, and a child is drawn as checked when its flag in that map is set.
 * setChecked toggles a flag, first clearing the group when the group allows a single choice.
 * refreshOptions and updateOptionStates copy the flags into each option's checked string. The
 * adapter never creates flag arrays itself; they only get into the map through the live map
 * returned by getCheckedStates.
 */
package o;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.OptionRows;

public class ExpandableOptionsAdapter extends BaseExpandableListAdapter {
   Context context;
   private List<Choice> groupList;
   private HashMap<String, List<String>> childMap = new HashMap<>();
   /**
    * Group position to one flag per option index; each array must be at least as long as its
    * group's options, because rendering and refreshOptions index it by option position.
    */
   private HashMap<Integer, boolean[]> checkedStates = new HashMap<>();
   List<String> titles = new ArrayList();
   private Handler handler;
   double startOffset;
   double endOffset;
   boolean selectable;
   private boolean useChoiceQuantities;
   private Callback callback;
   private List<String> extraItems = new ArrayList<>();

   public ExpandableOptionsAdapter(Context context, List<Choice> groupList) {
      this.context = context;
      this.groupList = groupList;
   }

   @Override
   public int getGroupCount() {
      return this.groupList.size();
   }

   @Override
   public int getChildrenCount(int groupPosition) {
      // The child count comes from the group's option list, not from the length of its flag array.
      return this.groupList.get(groupPosition).getOptions().size();
   }

   @Override
   public Object getGroup(int groupPosition) {
      return this.getModifierGroup(groupPosition);
   }

   @Override
   public Object getChild(int groupPosition, int childPosition) {
      return this.getOption(groupPosition, childPosition);
   }

   public Choice getModifierGroup(int groupPosition) {
      return this.groupList.get(groupPosition);
   }

   public MenuOption getOption(int groupPosition, int childPosition) {
      return this.groupList.get(groupPosition).getOptions().get(childPosition);
   }

   /** Written: the file holds no rows (app.OptionRows); an option is checked as checkedStates says. */
   @Override
   public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
      return OptionRows.groupRow(convertView, parent, this.getModifierGroup(groupPosition));
   }

   @Override
   public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
      boolean[] states = (boolean[])this.checkedStates.get(groupPosition);
      // A group with no flag array renders every option unchecked.
      return OptionRows.optionRow(convertView, parent, this.getOption(groupPosition, childPosition), states != null && states[childPosition]);
   }

   @Override
   public long getChildId(int groupPosition, int childPosition) {
      // Ids are plain positions, so they are stable only while the group list keeps its order.
      return (long)childPosition;
   }

   @Override
   public long getGroupId(int groupPosition) {
      return (long)groupPosition;
   }

   @Override
   public boolean hasStableIds() {
      return true;
   }

   @Override
   public boolean isChildSelectable(int groupPosition, int childPosition) {
      return true;
   }

   /**
    * Unchecks only the first checked option other than keepPosition, then passes that option's
    * modifiers to a static read method found at runtime. Example: flags [true,false,true] with
    * keep 2 clear index 0 and leave index 2; with keep 0 they clear index 2.
    */
   private void clearOtherChecked(int groupPosition, int keepPosition) {
      try {
         MenuOption cleared = null;
         boolean[] states = (boolean[])this.checkedStates.get(groupPosition);
         if (states != null) {
            int index = 0;

            while(true) {
               if (index >= states.length) {
                  // No other checked flag was found, so the array is stored back unchanged and
                  // nothing is passed to read.
                  this.checkedStates.put(groupPosition, states);
                  break;
               }

               if (index != keepPosition && states[index]) {
                  cleared = this.getOption(groupPosition, index);
                  states[index] = false;
                  this.checkedStates.put(groupPosition, states);
                  break;
               }

               ++index;
            }
         }

         if (cleared != null) {
            List<Choice> modifiers = cleared.getModifiers();

            try {
               Object[] args = new Object[]{modifiers};
               // The target class is resolved at runtime and its static "read" method gets the modifiers
               ((Class)ClassLookup.lookup(
                     (char)(11148 + TextUtils.getTrimmedLength("")),
                     144 + Color.red(0),
                     15 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)
                  ))
                  .getMethod("read", List.class)
                  .invoke(null, args);
            } catch (Throwable e) {
               // Reflective invoke wraps failures in InvocationTargetException, so the cause is
               // rethrown to surface the target's own exception.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }
         }

         this.notifyDataSetChanged();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * wasChecked is the option's state before the tap: true unchecks it, false checks it. A
    * mandatory group, or one whose parsed limit is 1, allows a single choice. A non-mandatory
    * group with an empty or "null" limit allows many. Example: a non-mandatory group with limit 3
    * keeps its other checks, while a mandatory group behaves like radio buttons.
    */
   public void setChecked(int groupPosition, int childPosition, boolean wasChecked) {
      try {
         try {
            String maxSelects = this.getModifierGroup(groupPosition).getMaxSelects();
            boolean multiSelect;
            if (!this.getModifierGroup(groupPosition).isMandatory()) {
               if (!TextUtils.isEmpty(maxSelects) && !maxSelects.equalsIgnoreCase("null")) {
                  int maxCount;
                  try {
                     Object[] args = new Object[]{maxSelects};
                     long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                     float scrollFriction = ViewConfiguration.getScrollFriction();
                     // The target class is resolved at runtime; its static method parses the selection limit
                     maxCount = (Integer)((Class)ClassLookup.lookup(
                           (char)(11147 + (zoomTimeout > 0L ? 1 : (zoomTimeout == 0L ? 0 : -1))),
                           144 + Gravity.getAbsoluteGravity(0, 0),
                           16 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1))
                        ))
                        .getMethod("IconCompatParcelizer", String.class)
                        .invoke(null, args);
                  } catch (Throwable e) {
                     // A cause that is an Exception is swallowed by the catch below, so only
                     // Errors escape this method.
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }

                     throw e;
                  }

                  boolean singleSelect = false;
                  if (maxCount == 1) {
                     singleSelect = true;
                  }

                  multiSelect = !singleSelect;
               } else {
                  multiSelect = true;
               }
            } else {
               multiSelect = false;
            }

            if (wasChecked) {
               boolean[] states = (boolean[])this.checkedStates.get(groupPosition);
               if (states != null) {
                  states[childPosition] = false;
               }

               // When the group has no array, null is stored under its key and nothing is checked.
               this.checkedStates.put(groupPosition, states);
            } else {
               if (!multiSelect) {
                  // clearChecked does not refresh the list, so the notify at the end of this
                  // method covers it.
                  this.clearChecked(groupPosition);
               }

               boolean[] states = (boolean[])this.checkedStates.get(groupPosition);
               if (states != null) {
                  states[childPosition] = true;
               }

               this.checkedStates.put(groupPosition, states);
            }

            // Any Exception thrown earlier skips this refresh and leaves the flags as they were at
            // the point of failure.
            this.notifyDataSetChanged();
         } catch (Exception e) {
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Clears every flag in the group without notifying the list; callers must refresh the view
    * themselves.
    */
   public void clearChecked(int groupPosition) {
      boolean[] states = (boolean[])this.checkedStates.get(groupPosition);
      if (states != null) {
         for (int index = 0; index < states.length; states[index++] = false) {
         }
      }
   }

   /**
    * When choice quantities are in use and the group supports them, this counts options whose
    * checked string contains "true". Otherwise it counts set flags. Example: flags
    * [true,false,true] give 2. A null group or a missing array gives 0.
    */
   public int getCheckedCount(int groupPosition) {
      Choice group = this.groupList.get(groupPosition);
      int count = 0;
      if (group != null) {
         if (this.useChoiceQuantities && group.isSupportsChoiceQuantities()) {
            Iterator iterator = group.getOptions().iterator();

            while (iterator.hasNext()) {
               MenuOption option = (MenuOption)iterator.next();
               if (option != null) {
                  String checked = option.getChecked();
                  if (checked != null && checked.contains("true")) {
                     count++;
                  }
               }
            }
         } else {
            boolean[] states = (boolean[])this.checkedStates.get(groupPosition);
            if (states != null) {
               count = 0;

               for (int index = 0; index < states.length; index++) {
                  if (states[index]) {
                     count++;
                  }
               }
            }
         }
      }

      return count;
   }

   /**
    * Reads the same two sources as getCheckedCount but stops at the first checked option.
    */
   public boolean hasChecked(int groupPosition) {
      Choice group = this.groupList.get(groupPosition);
      if (group != null) {
         if (this.useChoiceQuantities && group.isSupportsChoiceQuantities()) {
            Iterator iterator = group.getOptions().iterator();

            while (iterator.hasNext()) {
               MenuOption option = (MenuOption)iterator.next();
               if (option != null) {
                  String checked = option.getChecked();
                  if (checked != null && checked.contains("true")) {
                     return true;
                  }
               }
            }
         } else {
            boolean[] states = (boolean[])this.checkedStates.get(groupPosition);
            if (states != null) {
               for (int index = 0; index < states.length; index++) {
                  if (states[index]) {
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   /**
    * A null map is ignored and the current entries are kept; otherwise the contents are replaced
    * by a copy of the given entries.
    */
   public void setChildMap(HashMap<String, List<String>> map) {
      if (map != null) {
         this.childMap.clear();
         this.childMap.putAll(map);
      }
   }

   /**
    * Writes each flag into its option's checked string, but forces the selected position to "true"
    * whatever its flag says. Groups without an array are left untouched. Example: selectedGroup 1
    * and selectedChild 0 with flags [false,true] mark both options "true".
    */
   private List<Choice> updateOptionStates(int selectedGroup, int selectedChild) {
      for (int groupIndex = 0; groupIndex < this.groupList.size(); groupIndex++) {
         Choice group = this.groupList.get(groupIndex);
         boolean[] states = (boolean[])this.checkedStates.get(groupIndex);

         for (int optionIndex = 0; optionIndex < group.getOptions().size(); optionIndex++) {
            MenuOption option = (MenuOption)group.getOptions().get(optionIndex);
            if (states != null) {
               // The returned name is discarded.
               option.getName();
               if (selectedGroup == groupIndex && optionIndex == selectedChild) {
                  option.setChecked("true");
               } else {
                  option.setChecked("" + states[optionIndex]);
               }
            }
         }
      }

      return this.groupList;
   }

   /**
    * Syncs the options' checked strings from the flags and returns the same list. Groups using
    * choice quantities are skipped, so their strings stay as set elsewhere.
    */
   public List<Choice> refreshOptions() {
      for (int groupIndex = 0; groupIndex < this.groupList.size(); groupIndex++) {
         Choice group = this.groupList.get(groupIndex);
         if (group != null && (!group.isSupportsChoiceQuantities() || !this.useChoiceQuantities)) {
            boolean[] states = (boolean[])this.checkedStates.get(groupIndex);
            if (states != null) {
               for (int optionIndex = 0; optionIndex < group.getOptions().size(); optionIndex++) {
                  MenuOption option = (MenuOption)group.getOptions().get(optionIndex);
                  // String concatenation turns the flag into "true" or "false".
                  option.setChecked("" + states[optionIndex]);
               }
            } else {
               // With no flag array, a resource boolean decides between clearing every option and
               // checking only the default ones.
               boolean checkDefaults = this.context
                  .getResources()
                  .getBoolean(R.bool.check_default_options);
               if (!checkDefaults) {
                  List options = group.getOptions();
                  if (options != null) {
                     Iterator iterator = options.iterator();

                     while (iterator.hasNext()) {
                        MenuOption option = (MenuOption)iterator.next();
                        if (option != null) {
                           option.setChecked("false");
                        }
                     }
                  }
               } else {
                  List options = group.getOptions();
                  if (options != null) {
                     Iterator iterator = options.iterator();

                     while (iterator.hasNext()) {
                        MenuOption option = (MenuOption)iterator.next();
                        if (option != null && option.isDefault()) {
                           // Non-default options keep whatever checked string they already had.
                           option.setChecked("true");
                        }
                     }
                  }
               }
            }
         }
      }

      return this.groupList;
   }

   public void setHandler(Handler handler) {
      this.handler = handler;
   }

   public void setCallback(Callback callback) {
      this.callback = callback;
   }

   /**
    * Returns the live map, so changes made through it affect rendering and need a
    * notifyDataSetChanged to show.
    */
   public HashMap<Integer, boolean[]> getCheckedStates() {
      return this.checkedStates;
   }

   public void addItem(String item) {
      this.extraItems.add(item);
   }

   // Lets checked exceptions from reflective calls pass without being declared
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Listener stored by setCallback.
    */
   public interface Callback {
      void onChange();
   }
}
