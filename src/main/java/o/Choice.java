/*
 * Holds one menu choice, a group of MenuOption entries with selection and quantity limits, which
 * Gson fills from the JSON keys named in @SerializedName. It passes between Android components
 * either as a Parcel or through Java serialization. Fields without @SerializedName, such as the
 * selection flags, the seek bar quantity and the option level data, are set by callers, and of
 * these the Parcel carries only isChildClicked. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order and types, because a Parcel stores no field names.
 */
package o;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also walks options, optionLevel, sizeConditions and the condition lists, so
 * every object held there must itself be serializable for writing a Choice to succeed.
 */
public class Choice implements Parcelable, Serializable {
    /**
     * Android rebuilds instances through CREATOR: createFromParcel hands the Parcel to the
     * protected constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<Choice> CREATOR = new Parcelable.Creator<Choice>() {
        @Override
        public Choice createFromParcel(Parcel parcel) {
            return new Choice(parcel);
        }

        @Override
        public Choice[] newArray(int size) {
            return new Choice[size];
        }
    };
    @SerializedName("categoryType")
    private String categoryType;
    @SerializedName("choicequantityincrement")
    private String choicequantityincrement;
    /**
     * This field has no JSON key and is not parceled, so both constructors leave it at 0.
     */
    private int currentSeekBarOptionGroupQuantity;
    @SerializedName("description")
    private String description;
    /**
     * Like the flags below, this has no JSON key, but unlike them it is written to and read from
     * the Parcel.
     */
    private boolean isChildClicked;
    private boolean isMultiSelect;
    private boolean isSelected;
    @SerializedName("id")
    private long id;
    @SerializedName("mandatory")
    private boolean mandatory;
    /**
     * The min and max limit fields keep the raw strings from JSON. Nothing in this class parses
     * them or checks that a minimum stays below its maximum, so callers must handle null or
     * non-numeric text.
     */
    @SerializedName("maxaggregatequantity")
    private String maxAggregateQuantity;
    @SerializedName("maxchoicequantity")
    private String maxChoiceQuantity;
    @SerializedName("maxselects")
    private String maxSelects;
    @SerializedName("minaggregatequantity")
    private String minAggregateQuantity;
    @SerializedName("minchoicequantity")
    private String minChoiceQuantity;
    @SerializedName("minselects")
    private String minSelects;
    /**
     * This is an outer list of inner condition lists. It is not written to the Parcel, so it is
     * null on an unparceled copy.
     */
    @SerializedName("option_conditions")
    private List<List<OptionCondition>> optionConditionsItemList;
    /**
     * Both constructors start this at -1, and the Parcel does not carry it, so a rebuilt copy
     * reports -1 until it is set again.
     */
    private int optionLevelDefaultPos;
    private LevelGroup optionLevel;
    private String optionGroup;
    private String optionValue;
    @SerializedName("options")
    private List<MenuOption> options;
    @SerializedName("parentchoiceid")
    private String parentChoiceId;
    @SerializedName("pizzaAllowDoubling")
    private boolean pizzaAllowDoubling;
    @SerializedName("quantities")
    private boolean quantities;
    private String selectedOption;
    /**
     * This field has no JSON key and is not parceled, so it stays null until setSizeConditions is
     * called.
     */
    private List<String> sizeConditions;
    @SerializedName("supportschoicequantities")
    private boolean supportsChoiceQuantities;

    /**
     * Returns 0 because no field holds a file descriptor that would need special Parcel handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gson calls this no-arg constructor when one exists, so categoryType stays "" if the JSON
     * lacks it, and optionLevelDefaultPos starts at -1. All other fields keep Java defaults.
     */
    public Choice() {
        this.categoryType = "";
        this.currentSeekBarOptionGroupQuantity = 0;
        this.optionLevelDefaultPos = -1;
    }

    protected Choice(Parcel parcel) {
        boolean falseValue = false;
        // The defaults are set first so that fields the Parcel omits match the no-arg constructor.
        // categoryType is overwritten by its read below, and it becomes null if null was written.
        this.categoryType = "";
        this.currentSeekBarOptionGroupQuantity = 0;
        this.optionLevelDefaultPos = -1;
        // Reads mirror writeToParcel exactly: a long, a string, a byte, a typed list, seven
        // strings, two bytes, a string, two bytes and a string. Adding or moving a field on only
        // one side shifts every later read.
        this.id = parcel.readLong();
        this.description = parcel.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.mandatory = parcel.readByte() != 0;
        // This reads what writeTypedList wrote, building each element with MenuOption.CREATOR. A
        // null list written there reads back as null, and an empty list reads back as empty.
        this.options = parcel.createTypedArrayList(MenuOption.CREATOR);
        this.parentChoiceId = parcel.readString();
        this.minSelects = parcel.readString();
        this.maxSelects = parcel.readString();
        this.minAggregateQuantity = parcel.readString();
        this.maxAggregateQuantity = parcel.readString();
        this.minChoiceQuantity = parcel.readString();
        this.maxChoiceQuantity = parcel.readString();
        this.supportsChoiceQuantities = parcel.readByte() != 0;
        this.isChildClicked = parcel.readByte() != 0;
        this.categoryType = parcel.readString();
        this.pizzaAllowDoubling = parcel.readByte() != 0;
        // The same byte-to-boolean rule applies here; because falseValue is false, a zero byte
        // gives false.
        this.quantities = parcel.readByte() != 0 ? true : falseValue;
        this.choicequantityincrement = parcel.readString();
    }

    public int getOptionLevelDefaultPos() {
        return this.optionLevelDefaultPos;
    }

    public void setOptionLevelDefaultPos(int optionLevelDefaultPos) {
        this.optionLevelDefaultPos = optionLevelDefaultPos;
    }

    public LevelGroup getOptionLevel() {
        return this.optionLevel;
    }

    public void setOptionLevel(LevelGroup optionLevel) {
        this.optionLevel = optionLevel;
    }

    public String getOptionGroup() {
        return this.optionGroup;
    }

    public void setOptionGroup(String optionGroup) {
        this.optionGroup = optionGroup;
    }

    public String getOptionValue() {
        return this.optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public int getCurrentSeekBarOptionGroupQuantity() {
        return this.currentSeekBarOptionGroupQuantity;
    }

    public void setCurrentSeekBarOptionGroupQuantity(int currentSeekBarOptionGroupQuantity) {
        this.currentSeekBarOptionGroupQuantity = currentSeekBarOptionGroupQuantity;
    }

    public String getSelectedOption() {
        return this.selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public List<List<OptionCondition>> getOptionConditionsItemList() {
        return this.optionConditionsItemList;
    }

    public void setOptionConditionsItemList(List<List<OptionCondition>> optionConditionsItemList) {
        this.optionConditionsItemList = optionConditionsItemList;
    }

    public boolean isChildClicked() {
        return this.isChildClicked;
    }

    public void setChildClicked(boolean isChildClicked) {
        this.isChildClicked = isChildClicked;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isMandatory() {
        return this.mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it shows up in this
     * Choice.
     */
    public List<MenuOption> getOptions() {
        return this.options;
    }

    public void setOptions(List<MenuOption> options) {
        this.options = options;
    }

    public String getParentChoiceId() {
        return this.parentChoiceId;
    }

    public void setParentChoiceId(String parentChoiceId) {
        this.parentChoiceId = parentChoiceId;
    }

    public String getMinSelects() {
        return this.minSelects;
    }

    public void setMinSelects(String minSelects) {
        this.minSelects = minSelects;
    }

    public String getMaxSelects() {
        return this.maxSelects;
    }

    public void setMaxSelects(String maxSelects) {
        this.maxSelects = maxSelects;
    }

    public String getMinAggregateQuantity() {
        return this.minAggregateQuantity;
    }

    public void setMinAggregateQuantity(String minAggregateQuantity) {
        this.minAggregateQuantity = minAggregateQuantity;
    }

    public String getMaxAggregateQuantity() {
        return this.maxAggregateQuantity;
    }

    public void setMaxAggregateQuantity(String maxAggregateQuantity) {
        this.maxAggregateQuantity = maxAggregateQuantity;
    }

    public String getMinChoiceQuantity() {
        return this.minChoiceQuantity;
    }

    public void setMinChoiceQuantity(String minChoiceQuantity) {
        this.minChoiceQuantity = minChoiceQuantity;
    }

    public String getMaxChoiceQuantity() {
        return this.maxChoiceQuantity;
    }

    public void setMaxChoiceQuantity(String maxChoiceQuantity) {
        this.maxChoiceQuantity = maxChoiceQuantity;
    }

    public boolean isSupportsChoiceQuantities() {
        return this.supportsChoiceQuantities;
    }

    public void setSupportsChoiceQuantities(boolean supportsChoiceQuantities) {
        this.supportsChoiceQuantities = supportsChoiceQuantities;
    }

    public String getCategoryType() {
        return this.categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public boolean isPizzaAllowDoubling() {
        return this.pizzaAllowDoubling;
    }

    public void setPizzaAllowDoubling(boolean pizzaAllowDoubling) {
        this.pizzaAllowDoubling = pizzaAllowDoubling;
    }

    public boolean isQuantities() {
        return this.quantities;
    }

    public void setQuantities(boolean quantities) {
        this.quantities = quantities;
    }

    public String getChoicequantityincrement() {
        return this.choicequantityincrement;
    }

    public void setChoicequantityincrement(String choicequantityincrement) {
        this.choicequantityincrement = choicequantityincrement;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is the contract with the Parcel constructor. Selection state, option
        // conditions, the option level data and sizeConditions are not written, so they are lost
        // in a Parcel round trip.
        parcel.writeLong(this.id);
        parcel.writeString(this.description);
        parcel.writeByte(this.mandatory ? (byte) 1 : 0);
        // Each MenuOption writes itself through its own writeToParcel, prefixed by the list
        // length.
        parcel.writeTypedList(this.options);
        parcel.writeString(this.parentChoiceId);
        parcel.writeString(this.minSelects);
        parcel.writeString(this.maxSelects);
        parcel.writeString(this.minAggregateQuantity);
        parcel.writeString(this.maxAggregateQuantity);
        parcel.writeString(this.minChoiceQuantity);
        parcel.writeString(this.maxChoiceQuantity);
        parcel.writeByte(this.supportsChoiceQuantities ? (byte) 1 : 0);
        parcel.writeByte(this.isChildClicked ? (byte) 1 : 0);
        parcel.writeString(this.categoryType);
        parcel.writeByte(this.pizzaAllowDoubling ? (byte) 1 : 0);
        parcel.writeByte(this.quantities ? (byte) 1 : 0);
        parcel.writeString(this.choicequantityincrement);
    }

    public List<String> getSizeConditions() {
        return this.sizeConditions;
    }

    public void setSizeConditions(List<String> sizeConditions) {
        this.sizeConditions = sizeConditions;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isMultiSelect() {
        return this.isMultiSelect;
    }

    public void setMultiSelect(boolean isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
    }
}
