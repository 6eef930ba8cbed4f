package app;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.HashMap;
import java.util.List;

/***
 * The adapter for the expandable list view that presents items in the order to be
 * configured.
 */
public class OptionsAdapter extends BaseExpandableListAdapter
{

    private static final String TAG = OptionsAdapter.class.getSimpleName();

    public interface SelectionListener {
        void onSelectionChanged();
        void onReset();
    }

    CountView countView;

    int itemIndex;

    private int savedProgress;

    private boolean seekChanged = false;

    private List<ChoiceGroup> groups;

    private String leftKeyword;
    private String rightKeyword;

    int searchIndex;

    String selectedValue;

    private int resourceFlag = 0;

    private int defaultLevelIndex;


    boolean levelsVisible;

    private HashMap<String, List<String>> keywordMap;

    private Context context;

    private int selectedGroup;

    private int selectedChild;

    private int expandedGroup;

    private List<Level> levels;

    /**
     * Flags exactly the chosen child "true" and its siblings "false", but only when the group has
     * levels; otherwise the flags are left as they were.
     */
    private List<ChoiceGroup> selectOption(int optionParentId, int optionChildId)
    {
        ChoiceGroup choiceGroup = getChoiceGroup(optionParentId);

        if (choiceGroup.getOptionLevel() != null && choiceGroup.getOptionLevel().getLevels().size() > 0)
        {
            for (int j = 0; j < groups.get(optionParentId).getOptions().size(); j++)
            {
                if (j == optionChildId)
                {
                    groups.get(optionParentId).getOptions().get(j).setIsLevelChanged("true");
                }
                else
                {
                    groups.get(optionParentId).getOptions().get(j).setIsLevelChanged("false");
                }
            }
        }

        return groups;
    }


    /**
     * Steps the given option's level one place per option flagged "true" in any group, clamped to
     * 0..levels.size()-1.
     */
    private void moveLevel(TextView label, String direction, ChoiceOption choiceOption)
    {
        for (int i = 0; i < groups.size(); i++)
        {
            for (int j = 0; j < groups.get(i).getOptions().size(); j++)
            {
                if (groups.get(i).getOptions().get(j).getIsLevelChanged().equals("true"))
                {
                    if (direction.equals("Right"))
                    {
                        // With no levels the size stays -1, so a move to the right never happens.
                        int levelsSize = -1;
                        if (levels != null)
                        {
                            levelsSize = levels.size();
                        }
                        int tmp = choiceOption.getOptionLevelDefaultPos() + 1;
                        if (tmp < levelsSize)
                        {
                            choiceOption.setOptionLevelDefaultPos(tmp);
                            Level optionLevel = levels.get(tmp);
                            label.setText(optionLevel.getName());
                        }
                    }
                    else
                    {
                        int tmp = choiceOption.getOptionLevelDefaultPos() - 1;
                        if (tmp > -1)
                        {
                            choiceOption.setOptionLevelDefaultPos(tmp);
                            Level optionLevel = levels.get(tmp);
                            label.setText(optionLevel.getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Called to show or hide level layout based on whether levels exist and whether the option is checked
     *
     * @param groupPos    The option position
     * @param levelCheck  The option checkbox
     * @param levelLayout The level container
     */
    final void setLayoutVisibility(int groupPos, CheckBox levelCheck, RelativeLayout levelLayout)
    {
        ChoiceGroup group = getChoiceGroup(groupPos);

        // When levels are hidden, the layout's visibility is left untouched.
        if (levelsVisible)
        {
            if (group.getOptionLevel() != null && group.getOptionLevel().getLevels().size() > 0 && levelCheck.isChecked())
            {
                levelLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                levelLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the index of the first default level and stores it in defaultLevelIndex; with no
     * default it returns -1 and the field keeps its old value.
     */
    private int findDefaultLevel(List<Level> levels)
    {
        int index = 0;
        for (Level level : levels)
        {
            if (level.isDefault() == true)
            {
                defaultLevelIndex = index;
                return index;
            }
            index++;
        }
        return -1;
    }

    private void setupSeekBar(final QuantitySeekBar seekBar, final ChoiceGroup group, final ChoiceOption option, final LabelView highValue, final LabelView countLabel)
    {
        final String maxChoiceQuantityString = group.getMaxChoiceQuantity();
        final String minChoiceQuantityString = group.getMinChoiceQuantity();
        String incrementAmountString = group.getChoicequantityincrement();

        // A missing or unparseable value leaves these defaults: 0 for the quantities, 1 for the
        // increment.
        int maxQuantity = 0;
        int minQuantity = 0;
        int incrementAmount = 1;
        boolean isMandatory = group.isMandatory();

        String maxSelectsString = group.getMaxSelects();
        String minSelectsString = group.getMinSelects();
        int maxSelects = 0;
        int minSelects = 0;
        boolean isSelected = false;

        if (maxChoiceQuantityString != null)
        {
            try
            {
                maxQuantity = Integer.parseInt(group.getMaxChoiceQuantity());
            }
            catch (Exception nfe)
            {

            }
        }
        if (minChoiceQuantityString != null)
        {
            try
            {
                minQuantity = Integer.parseInt(group.getMinChoiceQuantity());
            }
            catch (Exception nfe)
            {

            }
        }
        if (incrementAmountString != null)
        {
            try
            {
                incrementAmount = Integer.parseInt(group.getChoicequantityincrement());
            }
            catch (Exception nfe)
            {

            }
        }

        // Integer.parseInt throws NumberFormatException on null as well, so a missing value also
        // leaves 0.
        try
        {
            maxSelects = Integer.parseInt(maxSelectsString);
        }
        catch (NumberFormatException nfe)
        {

        }

        try
        {
            minSelects = Integer.parseInt(minSelectsString);
        }
        catch (NumberFormatException nfe)
        {
        }

        // Marks a single-choice group: a mandatory group with at most one select, or exactly
        // one-of-one. The touch handler then lets only one option hold a quantity.
        if ((isMandatory && (maxSelects == 1 || maxSelects == 0)) || (maxSelects == 1 && minSelects == 1))
        {
            isSelected = true;
        }

        highValue.setText(String.valueOf(maxQuantity));
        seekBar.setMax(maxQuantity);
        if (option.getChoiceQuantity() > 0)
        {
            // Integer division; for example, a quantity of 4 with an increment of 2 gives a step
            // of 2.
            incrementAmount = option.getChoiceQuantity()/incrementAmount;
        }
        seekBar.incrementProgressBy(incrementAmount);


        // Default preselection applies only before the user has touched the group and only when
        // the default_selected resource is true.
        if (group.isChildClicked() == false && option.isDefault() == true && context.getResources().getBoolean(R.bool.default_selected))
        {
            seekBar.setProgress(incrementAmount);
            option.setChoiceQuantity(incrementAmount);
            option.setChecked("true");
        }
        else
        {
            seekBar.setProgress(option.getChoiceQuantity());
        }

        countLabel.setText(String.valueOf(option.getChoiceQuantity()));
        final boolean finalIsSelected = isSelected;

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar sk, int progress, boolean fromUser)
            {
                // Records whether the latest change came from the user; the quantity bookkeeping
                // on release runs only when it did.
                seekChanged = fromUser;
            }

            @Override
            public void onStartTrackingTouch(SeekBar sk)
            {
                sk.getProgress();
                // Kept so a move that pushes the group past its maximum can be undone on release.
                savedProgress = sk.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar sk)
            {
            	try {
					sk.getProgress ();
					int progress = sk.getProgress ();
					if (isTrackingTouch (OptionsAdapter.this)) {
						if (sk.isShown () && seekChanged) {
							// Snapshot of both totals, restored if the new group total exceeds the
							// maximum.
							int currentOptionSeekBarQuantity = option.getCurrentSeekBarOptionQuantity ();
							int currentGroupSeekBarQuantity = group.getCurrentSeekBarOptionGroupQuantity ();

							// Both branches swap the option's old share of the group total for the
							// new one; for example, a total of 5 with an old share of 2 and a new
							// progress of 3 gives 6.
							if (option.getCurrentSeekBarOptionQuantity () > 0) {
								if (progress > option.getCurrentSeekBarOptionQuantity ()) {
									group.setCurrentSeekBarOptionGroupQuantity ( ( group.getCurrentSeekBarOptionGroupQuantity () - option.getCurrentSeekBarOptionQuantity ()));
									option.setCurrentSeekBarOptionQuantity (sk.getProgress ());
									group.setCurrentSeekBarOptionGroupQuantity ( (group.getCurrentSeekBarOptionGroupQuantity () + option.getCurrentSeekBarOptionQuantity ()));
								} else {
									int tmp = option.getCurrentSeekBarOptionQuantity ();
									option.setCurrentSeekBarOptionQuantity (sk.getProgress ());
									group.setCurrentSeekBarOptionGroupQuantity ( (group.getCurrentSeekBarOptionGroupQuantity () - tmp));
									group.setCurrentSeekBarOptionGroupQuantity ( (group.getCurrentSeekBarOptionGroupQuantity () + option.getCurrentSeekBarOptionQuantity ()));
								}
							} else {
								option.setCurrentSeekBarOptionQuantity (sk.getProgress ());
								group.setCurrentSeekBarOptionGroupQuantity ( (group.getCurrentSeekBarOptionGroupQuantity () + option.getCurrentSeekBarOptionQuantity ()));
							}

							sk.getProgress ();
							group.getCurrentSeekBarOptionGroupQuantity ();

							if (group.getMaxChoiceQuantity () != null) {
								// A non-numeric maximum makes parseInt throw here; the outer catch
								// passes it on unchecked.
								if (group.getCurrentSeekBarOptionGroupQuantity () <= Integer.parseInt (group.getMaxChoiceQuantity ())) {
									countLabel.setText (String.valueOf (progress));
									boolean popupMessage = false;
									// In a single-choice group, if another option already has a
									// quantity, this one is forced back to 0 and the message is
									// raised.
									if (finalIsSelected && group.getOptions () != null) {
										for (ChoiceOption o : group.getOptions ()) {
											if (o != option && o.getChoiceQuantity () > 0) {
												progress = 0;
												sk.setProgress (progress);
												popupMessage = true;
												break;
											}
										}
									}
									option.setChoiceQuantity (progress);
									if (progress > 0) {
										option.setChecked ("true");
									} else {
										option.setChecked ("false");
										if (group.isSupportsChoiceQuantities ()) {
											option.setChoiceQuantity (0);
											currentGroupSeekBarQuantity = group.getCurrentSeekBarOptionGroupQuantity ();
											group.setCurrentSeekBarOptionGroupQuantity (currentGroupSeekBarQuantity - (Integer.parseInt ((group.getChoicequantityincrement ()))));
											option.setCurrentSeekBarOptionQuantity (0);
										}
									}
									group.setChildClicked (true);
									if (listenerOf (OptionsAdapter.this) != null) {
										listenerOf (OptionsAdapter.this).onSelectionChanged ();
									}
									if (popupMessage) {
										String message = "Please select between 1 and 1 options for " + group.getDescription ();
										Context ctx = contextOf (OptionsAdapter.this);
										try {
											Object[] args = new Object[2];
											args[1] = message;
											args[0] = ctx;
											((Class) ClassResolver.resolve ((char) (11148 - View.combineMeasuredStates (0, 0)),
													143 - TextUtils.indexOf ("", '0', 0, 0),
													15 - (ViewConfiguration.getScrollBarSize () >> 8)))
													.getMethod ("MediaBrowserCompat$MediaItem", Context.class, String.class)
													.invoke (null, args);
										} catch (Throwable e) {
											// Reflection wraps the target's own exception, so its
											// cause is thrown in its place.
											Throwable cause = e.getCause ();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
									}
								} else {
									// Over the maximum: totals, bar position and label all return
									// to the values from before the drag.
									group.setCurrentSeekBarOptionGroupQuantity (currentGroupSeekBarQuantity);
									option.setCurrentSeekBarOptionQuantity (currentOptionSeekBarQuantity);
									sk.setProgress (savedProgress);
									countLabel.setText (String.valueOf (savedProgress));
								}
							}
							// Runs whether or not a maximum is set, so an option dragged to 0 is
							// always unchecked and the list redrawn.
							if (group.isSupportsChoiceQuantities () && progress == 0) {
								option.setChecked ("false");
								notifyDataSetChanged ();
							}
						}
					} else {
						// Without touch tracking there is no group-total bookkeeping and no
						// maximum check; only the single-choice rule applies.
						boolean popupMessage = false;
						if (finalIsSelected && group.getOptions () != null) {
							for (ChoiceOption o : group.getOptions ()) {
								if (o != option && o.getChoiceQuantity () > 0) {
									progress = 0;
									sk.setProgress (progress);
									popupMessage = true;
									break;
								}
							}
						}
						option.setChoiceQuantity (progress);
						if (progress > 0) {
							option.setChecked ("true");
						} else {
							option.setChecked ("false");
						}
						group.setChildClicked (true);
						if (listenerOf (OptionsAdapter.this) != null) {
							listenerOf (OptionsAdapter.this).onSelectionChanged ();
						}
						if (popupMessage) {
							String message = "Please select between 1 and 1 options for " + group.getDescription ();
							Context ctx = contextOf (OptionsAdapter.this);
							try {
								Object[] args = new Object[2];
								args[1] = message;
								args[0] = ctx;
								char c = (char) (11148 - View.resolveSize (0, 0));
								float complexToFloat = TypedValue.complexToFloat (0);
								((Class) ClassResolver.resolve (c,
										144 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
										14 - TextUtils.indexOf ("", '0', 0, 0)))
										.getMethod ("MediaBrowserCompat$MediaItem", Context.class, String.class)
										.invoke (null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause ();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
					}
				} catch (Throwable thrown) {
					// Lets checked throwables leave this listener method, which declares none.
					throw rethrow (thrown);
				}
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
            {
                // The cast is unchecked and erased at runtime, so the original throwable is thrown
                // unchanged.
                throw (T) thrown;
            }
        });

    }

    private void loadKeywords(ChoiceGroup group)
    {
        // Reset on every call, so keywords from an earlier group never carry over.
        leftKeyword = "left";
        rightKeyword = "right";

        String dish = group.getDescription();

        if (!TextUtils.isEmpty(dish) && keywordMap.containsKey(dish))
        {
            List<String> keywordEntry = keywordMap.get(group.getDescription());
            if (keywordEntry != null)
            {
                // Matching ignores case; an entry containing both words becomes the left keyword
                // only, and later matches replace earlier ones.
                for (String entry : keywordEntry)
                {
                    //check if left keyword is present
                    if (entry.toLowerCase().contains(leftKeyword))
                        leftKeyword = entry;
                    else if (entry.toLowerCase().contains(rightKeyword))
                        rightKeyword = entry;
                }
            }
        }
    }
}
