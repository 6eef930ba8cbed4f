/*
 * Models one selectable menu option: fields tagged with SerializedName are filled by Gson from the
 * JSON keys shown, and the untagged fields hold selection and display state set through setters.
 * It can be copied with the copy constructor or flattened into a Parcel, and the Parcel
 * constructor must read values in exactly the order writeToParcel writes them. Neither copying nor
 * parceling carries every field, so some state returns to its initial value on the new instance.
 */
package o;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuOption implements Parcelable, Serializable
{
	@SerializedName("id")
	private long id;
	@SerializedName("displayid")
	private String displayId;
	@SerializedName("name")
	private String name;
	@SerializedName("isdefault")
	private boolean isDefault;
	@SerializedName("cost")
	private double cost;
	@SerializedName("children")
	private boolean children;
	@SerializedName("fields")
	private List<MenuField> fields;
	@SerializedName("menuitemlabels")
	private List<MenuItemLabel> menuItemLabels;
	@SerializedName("basecalories")
	private String baseCalories;
	@SerializedName("maxcalories")
	private String maxCalories;
	/**
	 * Filled from the JSON key options, and copied and parceled as a plain string.
	 */
	@SerializedName("options")
	private String caloriesSeparator;
	@SerializedName("adjustsparentprice")
	private boolean adjustsParentPrice;
	@SerializedName("modifiers")
	private List<Choice> modifiers;
	@SerializedName("adjustsparentcalories")
	private boolean adjustParentCalories;
	@SerializedName("availability")
	private Availability availability;
	/**
	 * Read from JSON and copied, but not parceled, so it is null after unparcelling.
	 */
	@SerializedName("size")
	private String size;
	/**
	 * No JSON key; kept by the copy constructor but not parceled, so an unparcelled option has
	 * price 0.0.
	 */
	private double price;
	/**
	 * Empty until set or until getChecked fills it for a default option; copied and parceled.
	 */
	private String checked = "";
	/**
	 * Null until setSelected is called, which is distinct from false; neither copied nor parceled,
	 * so every new instance starts null.
	 */
	private Boolean isSelected = null;
	private String isLevelChanged = "";
	/**
	 * -1 until a position is set; copies and unparcelled instances start again at -1.
	 */
	private int optionLevelDefaultPos = -1;
	/**
	 * These four strings and isCreditChecked are neither copied nor parceled, so they are null or
	 * false on any new instance.
	 */
	private String checkedPriceMandatoryString;
	private String checkedPriceString;
	private String checkedDoubleString;
	private String checkedSelectedString;
	private boolean isCreditChecked;

	public String getCheckedPriceMandatoryString()
	{
		return checkedPriceMandatoryString;
	}

	public void setCheckedPriceMandatoryString(String checkedPriceMandatoryString)
	{
		this.checkedPriceMandatoryString = checkedPriceMandatoryString;
	}

	public String getCheckedPriceString()
	{
		return checkedPriceString;
	}

	public void setCheckedPriceString(String checkedPriceString)
	{
		this.checkedPriceString = checkedPriceString;
	}

	public String getCheckedDoubleString()
	{
		return checkedDoubleString;
	}

	public void setCheckedDoubleString(String checkedDoubleString)
	{
		this.checkedDoubleString = checkedDoubleString;
	}

	public String getCheckedSelectedString()
	{
		return checkedSelectedString;
	}

	public void setCheckedSelectedString(String checkedSelectedString)
	{
		this.checkedSelectedString = checkedSelectedString;
	}

	public boolean isCreditChecked()
	{
		return isCreditChecked;
	}

	public void setCreditChecked(boolean creditChecked)
	{
		isCreditChecked = creditChecked;
	}

	public String getIsLevelChanged()
	{
		return isLevelChanged;
	}

	public void setIsLevelChanged(String isLevelChanged)
	{
		this.isLevelChanged = isLevelChanged;
	}

	public int getOptionLevelDefaultPos()
	{
		return optionLevelDefaultPos;
	}

	public void setOptionLevelDefaultPos(int optionLevelDefaultPos)
	{
		this.optionLevelDefaultPos = optionLevelDefaultPos;
	}

	public String getSize()
	{
		return size;
	}

	public void setSize(String size)
	{
		this.size = size;
	}

	public double getPrice()
    {
        return price;
    }

    public void setPrice(double price)
    {
        this.price = price;
    }

    public String getChecked()
    {
    	// TextUtils.isEmpty treats null and empty alike, so a default option whose checked is null
    	// or empty stores and returns true. The write sticks: a later setDefault(false) does not
    	// clear it, and a non-default option with empty checked returns it unchanged.
    	if (isDefault && TextUtils.isEmpty(checked))
    		checked = "true";
    
        return checked;
    }

    public void setChecked(String checked)
    {
        this.checked = checked;
    }

    public Boolean isSelected()
    {
        return isSelected;
    }

    public void setSelected(Boolean selected)
    {
        isSelected = selected;
    }

    public Availability getAvailability()
    {
        return availability;
    }

    public void setAvailability(Availability availability)
    {
        this.availability = availability;
    }

    public List<Choice> getModifiers()
    {
        return modifiers;
    }

    public void setModifiers(List<Choice> modifiers)
    {
        this.modifiers = modifiers;
    }
	
	public long getId()
	{
		return id;
	}

	public int getCurrentSeekBarOptionQuantity()
	{
		return currentSeekBarOptionQuantity;
	}

	public void setCurrentSeekBarOptionQuantity(int currentSeekBarOptionQuantity)
	{
		this.currentSeekBarOptionQuantity = currentSeekBarOptionQuantity;
	}

	public void setId(long id)
	{
		this.id = id;
	}
	
	public String getDisplayId()
	{
		return displayId;
	}
	
	public void setDisplayId(String displayId)
	{
		this.displayId = displayId;
	}
	
	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public boolean isDefault()
	{
		return isDefault;
	}

	public void setDefault(boolean aDefault)
	{
		isDefault = aDefault;
	}

	public double getCost()
	{
		return cost;
	}

	public void setCost(double cost)
	{
		this.cost = cost;
	}

	public boolean isChildren()
	{
		return children;
	}

	public void setChildren(boolean children)
	{
		this.children = children;
	}

	public List<MenuField> getFields()
	{
		return fields;
	}

	public void setFields(List<MenuField> fields)
	{
		this.fields = fields;
	}

	public List<MenuItemLabel> getMenuItemLabels()
	{
		return menuItemLabels;
	}

	public void setMenuItemLabels(List<MenuItemLabel> menuItemLabels)
	{
		this.menuItemLabels = menuItemLabels;
	}

	public String getBaseCalories()
	{
		return baseCalories;
	}

	public void setBaseCalories(String baseCalories)
	{
		this.baseCalories = baseCalories;
	}

	public String getMaxCalories()
	{
		return maxCalories;
	}

	public void setMaxCalories(String maxCalories)
	{
		this.maxCalories = maxCalories;
	}

	public String getCaloriesSeparator()
	{
		return caloriesSeparator;
	}

	public void setCaloriesSeparator(String caloriesSeparator)
	{
		this.caloriesSeparator = caloriesSeparator;
	}

	public boolean isAdjustsParentPrice()
	{
		return adjustsParentPrice;
	}

	public void setAdjustsParentPrice(boolean adjustsParentPrice)
	{
		this.adjustsParentPrice = adjustsParentPrice;
	}

	public boolean isAdjustParentCalories()
	{
		return adjustParentCalories;
	}

	public void setAdjustParentCalories(boolean adjustParentCalories)
	{
		this.adjustParentCalories = adjustParentCalories;
	}

	public String getPizzaCustomizationSide()
    {
        return pizzaCustomizationSide;
    }

    public void setPizzaCustomizationSide(String pizzaCustomizationSide)
    {
        this.pizzaCustomizationSide = pizzaCustomizationSide;
    }

	public String getDoublingOption()
	{
		return doublingOption;
	}

	public void setDoublingOption(String doublingOption)
	{
		this.doublingOption = doublingOption;
	}

	public int getCurrentQuantity()
	{
		return currentQuantity;
	}

	public void setCurrentQuantity(int quantity)
	{
		currentQuantity = quantity;
	}

	public boolean isDisabled()
	{
		return isDisabled;
	}

	public void setIsDisabled(boolean isDisabled)
	{
		this.isDisabled = isDisabled;
	}

	/**
	 * Starts empty rather than null, but reading a Parcel in which null was written sets it to
	 * null.
	 */
	private String pizzaCustomizationSide = "";
	private String doublingOption;
	private int currentQuantity = 0;
	/**
	 * Package-private, so classes in package o can read it directly; not copied or parceled, so
	 * every new instance starts at 0.
	 */
	int currentSeekBarOptionQuantity = 0;
	@SerializedName("is_disabled")
	private boolean isDisabled;

	public int getChoiceQuantity()
	{
		return choiceQuantity;
	}

	public void setChoiceQuantity(int choiceQuantity)
	{
		this.choiceQuantity = choiceQuantity;
	}

	private int choiceQuantity = 0;

	/**
	 * Reads in the order writeToParcel writes; a field added to one must be added at the same
	 * position in the other, or every later value is read from the wrong bytes. Booleans travel as
	 * one byte, nonzero meaning true, and field initializers run first, so unparcelled isSelected,
	 * optionLevelDefaultPos and the seek-bar quantity are null, -1 and 0.
	 */
	protected MenuOption(Parcel in) {
		id = in.readLong();
		displayId = in.readString();
		name = in.readString();
		isDefault = in.readByte() != 0;
		cost = in.readDouble();
		children = in.readByte() != 0;
		// readList fills a list that must already exist, so a fresh ArrayList is made first; the
		// class loader lets it rebuild MenuField elements.
		fields = new ArrayList();
		in.readList(fields, MenuField.class.getClassLoader());
		menuItemLabels = new ArrayList();
		in.readList(menuItemLabels, MenuItemLabel.class.getClassLoader());
		baseCalories = in.readString();
		maxCalories = in.readString();
		caloriesSeparator = in.readString();
		adjustsParentPrice = in.readByte() != 0;
		modifiers = in.createTypedArrayList(Choice.CREATOR);
		adjustParentCalories = in.readByte() != 0;
		// The cast holds only while writeToParcel writes availability at this same position.
		availability = (Availability) in.readSerializable();
		checked = in.readString();
		pizzaCustomizationSide = in.readString();
		doublingOption = in.readString();
		currentQuantity = in.readInt();
		isDisabled = in.readByte() != 0;
		choiceQuantity = in.readInt();
	}
	/**
	 * Copies references, so the copy shares fields, menuItemLabels, modifiers and availability
	 * with model, and a change to one of these lists shows in both. It keeps price and size, but
	 * isSelected, isLevelChanged, optionLevelDefaultPos, currentSeekBarOptionQuantity,
	 * isCreditChecked and the four checked strings take their initial values.
	 */
	public MenuOption(MenuOption model) {
		id = model.id;
		displayId = model.displayId;
		name = model.name;
		isDefault = model.isDefault;
		cost = model.cost;
		children = model.children;
		fields = model.fields;
		menuItemLabels = model.menuItemLabels;
		baseCalories = model.baseCalories;
		maxCalories = model.maxCalories;
		caloriesSeparator = model.caloriesSeparator;
		adjustsParentPrice = model.adjustsParentPrice;
		modifiers = model.modifiers;
		adjustParentCalories = model.adjustParentCalories;
		availability = model.availability;
		checked = model.checked;
		price = model.price;
		pizzaCustomizationSide = model.pizzaCustomizationSide;
		doublingOption = model.doublingOption;
		currentQuantity = model.currentQuantity;
		isDisabled = model.isDisabled;
		size = model.size;
		choiceQuantity = model.choiceQuantity;
	}
	/**
	 * Leaves each field at its declared initial value, such as checked empty and
	 * optionLevelDefaultPos -1.
	 */
	public MenuOption() {
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(displayId);
		dest.writeString(name);
		dest.writeByte((byte) (isDefault ? 1 : 0));
		dest.writeDouble(cost);
		dest.writeByte((byte) (children ? 1 : 0));
		dest.writeList(fields);
		dest.writeList(menuItemLabels);
		dest.writeString(baseCalories);
		dest.writeString(maxCalories);
		dest.writeString(caloriesSeparator);
		dest.writeByte((byte) (adjustsParentPrice ? 1 : 0));
		// Written without type tags, so it is read back with Choice.CREATOR.
		dest.writeTypedList(modifiers);
		dest.writeByte((byte) (adjustParentCalories ? 1 : 0));
		// Stored by Java serialization, so Availability must be Serializable.
		dest.writeSerializable(availability);
		dest.writeString(checked);
		dest.writeString(pizzaCustomizationSide);
		dest.writeString(doublingOption);
		dest.writeInt(currentQuantity);
		dest.writeByte((byte) (isDisabled ? 1 : 0));
		dest.writeInt(choiceQuantity);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Parcel uses this static CREATOR to rebuild MenuOption objects, and newArray supplies typed
	 * arrays of them.
	 */
	public static final Creator<MenuOption> CREATOR = new Creator<MenuOption>() {
		@Override
		public MenuOption createFromParcel(Parcel in) {
			return new MenuOption(in);
		}

		@Override
		public MenuOption[] newArray(int size) {
			return new MenuOption[size];
		}
	};
}
