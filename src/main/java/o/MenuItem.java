/*
 * Holds one menu entry's data as plain mutable fields with getters and setters, and is marked
 * Serializable. The no-argument constructor leaves every field at its Java default of null, false
 * or zero. The copy constructor copies scalars and reuses the source's list references for
 * suggested items, day parts, sub-items, availability and items. It builds a fresh list of
 * SelectionGroup copies, so editing a copy's selection groups leaves the source untouched.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuItem implements Serializable {
	
	public MenuItem() {
	}
	
	/**
	 * copyMenuItem must be non-null, since its fields are read directly; each value goes through
	 * the matching setter, so strings and primitives end up identical in both objects.
	 */
	public MenuItem(MenuItem copyMenuItem) {
		this.setId(copyMenuItem.id);
		this.setName(copyMenuItem.name);
		this.setActive(copyMenuItem.isActive);
		this.setIncrement(copyMenuItem.increment);
		this.setTaxable(copyMenuItem.isTaxable);
		this.setImage(copyMenuItem.image);
		this.setMinimumPrice(copyMenuItem.minimumPrice);
		this.setMaximumPrice(copyMenuItem.maximumPrice);
		this.setDescription(copyMenuItem.description);
		this.setFrontEndDescription(copyMenuItem.frontEndDescription);
		this.setMinQuantity(copyMenuItem.minQuantity);
		this.setAlias(copyMenuItem.alias);
		this.setAvailableOnline(copyMenuItem.availableOnline);
		this.setSequence(copyMenuItem.sequence);
		this.setOptionName(copyMenuItem.optionName);
		this.setLeadTime(copyMenuItem.leadTime);
		this.setCalorieDefault(copyMenuItem.calorieDefault);
		this.setCalorieMinimum(copyMenuItem.calorieMinimum);
		this.setCalorieMaximum(copyMenuItem.calorieMaximum);
		this.setShowOnInvoice(copyMenuItem.showOnInvoice);
		this.setShowOnConfirmation(copyMenuItem.showOnConfirmation);
		this.setQuantity(copyMenuItem.quantity);
		this.setDefault(copyMenuItem.isDefault);
		this.setPrice(copyMenuItem.price);
		this.setCategoryId(copyMenuItem.categoryId);
		this.setPortion(copyMenuItem.portion);
		this.setPortionType(copyMenuItem.portionType);
		// These list assignments share the source's list objects, so adding to the copy's subItems
		// or items also changes the source's list, and both see the same MenuItem instances
		// inside.
		this.setSuggestedItems(copyMenuItem.suggestedItems);
		this.setDayParts(copyMenuItem.dayParts);
		this.setSubItems(copyMenuItem.subItems);
		this.setAvailability(copyMenuItem.availability);
		this.setItems(copyMenuItem.items);
		// This shared reference lasts only a moment; the next statement replaces it with a fresh
		// list, so only the deep copy remains.
		this.setSelectionGroups(copyMenuItem.selectionGroups);
		
		// Need to deep copy selection groups
		this.selectionGroups = new ArrayList<>();
		// A null or empty list gives an empty copy.
		for(int i=0; copyMenuItem.selectionGroups != null && i < copyMenuItem.selectionGroups.size(); i++) {
			// Each group goes through SelectionGroup's copy constructor; a source with three
			// groups yields a new ArrayList of three new SelectionGroup objects in the same order.
			this.selectionGroups.add(new SelectionGroup(copyMenuItem.selectionGroups.get(i)));
		}
	}
	
	/**
	 * Fields are package-private, so the copy constructor and other classes in package o can read
	 * them directly without the getters.
	 */
	String id;
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	String name;
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	boolean isActive;
	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean active) {
		this.isActive = active;
	}
	
	
	String increment;
	public String getIncrement() {
		return increment;
	}

	public void setIncrement(String increment) {
		this.increment = increment;
	}
	
	boolean isTaxable;
	public boolean isTaxable() {
		return isTaxable;
	}

	public void setTaxable(boolean isTaxable) {
		this.isTaxable = isTaxable;
	}

	String image;
	public String getImage() {
		return this.image;
	}

	public void setImage(String image) {
		this.image = image;
	}
	
	/**
	 * minimumPrice and maximumPrice are stored as given; no setter checks that the minimum is at
	 * most the maximum or that either is non-negative.
	 */
	double minimumPrice;
	public double getMinimumPrice() {
		return minimumPrice;
	}

	public void setMinimumPrice(double minimumPrice) {
		this.minimumPrice = minimumPrice;
	}
	
	double maximumPrice;
	public double getMaximumPrice() {
		return maximumPrice;
	}

	public void setMaximumPrice(double maximumPrice) {
		this.maximumPrice = maximumPrice;
	}
	
	String description;
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	String frontEndDescription;
	public String getFrontEndDescription() {
		return frontEndDescription;
	}

	public void setFrontEndDescription(String frontEndDescription) {
		this.frontEndDescription = frontEndDescription;
	}
	
	/**
	 * minQuantity is a long while the later quantity field is a String, so comparing the two needs
	 * a parse first.
	 */
	long minQuantity;
	public long getMinQuantity() {
		return minQuantity;
	}

	public void setMinQuantity(long minQuantity) {
		this.minQuantity = minQuantity;
	}
	
	String alias;
	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}
	
	boolean availableOnline;
	public boolean isAvailableOnline() {
		return availableOnline;
	}

	public void setAvailableOnline(boolean availableOnline) {
		this.availableOnline = availableOnline;
	}
	
	int sequence;
	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}
	
	String optionName;
	public String getOptionName() {
		return optionName;
	}
	
	public void setOptionName(String optionName) {
		this.optionName = optionName;
	}
	
	long leadTime;
	public long getLeadTime() {
		return leadTime;
	}

	public void setLeadTime(long leadTime) {
		this.leadTime = leadTime;
	}
	
	/**
	 * Calorie values are kept as Strings, so numeric use requires parsing, and an unset value
	 * stays null.
	 */
	String calorieDefault;
	public String getCalorieDefault() {
		return calorieDefault;
	}

	public void setCalorieDefault(String calorieDefault) {
		this.calorieDefault = calorieDefault;
	}
	
	String calorieMinimum;
	public String getCalorieMinimum() {
		return calorieMinimum;
	}

	public void setCalorieMinimum(String calorieMinimum) {
		this.calorieMinimum = calorieMinimum;
	}
	
	String calorieMaximum;
	public String getCalorieMaximum() {
		return calorieMaximum;
	}

	public void setCalorieMaximum(String calorieMaximum) {
		this.calorieMaximum = calorieMaximum;
	}
	
	/**
	 * showOnInvoice and showOnConfirmation are Strings rather than booleans; this class copies
	 * them as they are and never interprets them.
	 */
	String showOnInvoice;
	public String getShowOnInvoice() {
		return showOnInvoice;
	}

	public void setShowOnInvoice(String showOnInvoice) {
		this.showOnInvoice = showOnInvoice;
	}
	
	String showOnConfirmation;
	public String getShowOnConfirmation() {
		return showOnConfirmation;
	}

	public void setShowOnConfirmation(String showOnConfirmation) {
		this.showOnConfirmation = showOnConfirmation;
	}
	
	/**
	 * dayParts is a single String while availability below is a List<String>; the copy constructor
	 * passes both along without rebuilding them.
	 */
	String dayParts;
	public String getDayParts() {
		return dayParts;
	}
	
	public void setDayParts(String dayParts) {
		this.dayParts = dayParts;
	}
	
	/**
	 * subItems and items hold further MenuItem objects, so one instance can head a tree, and the
	 * copy constructor shares these subtrees rather than duplicating them.
	 */
	List<MenuItem> subItems;
	public List<MenuItem> getSubItems() {
		return subItems;
	}

	public void setSubItems(List<MenuItem> subItems) {
		this.subItems = subItems;
	}
	
	/**
	 * The getter returns the live list, so a caller that adds to it changes this item directly.
	 */
	List<SelectionGroup> selectionGroups;
	public List<SelectionGroup> getSelectionGroups() {
		return selectionGroups;
	}

	public void setSelectionGroups(List<SelectionGroup> selectionGroups) {
		this.selectionGroups = selectionGroups;
	}
	
	List<String> availability;
	public List<String> getAvailability() {
		return availability;
	}

	public void setAvailability(List<String> availability) {
		this.availability = availability;
	}
	
	List<MenuItem> items;
	public List<MenuItem> getItems() {
		return items;
	}

	public void setItems(List<MenuItem> items) {
		this.items = items;
	}
	
	List<SuggestedItem> suggestedItems;
	public List<SuggestedItem> getSuggestedItems() {
		return suggestedItems;
	}

	public void setSuggestedItems(List<SuggestedItem> suggestedItems) {
		this.suggestedItems = suggestedItems;
	}

	/** A selection group's item as o.ItemParser.fromJSON reads it: its quantity, default flag, price, category, portion and modifier groups. */
	String quantity;
	boolean isDefault;
	double price;
	String categoryId;
	String portion;
	String portionType;
	List<String> modifierGroups;

	/**
	 * Every setter in this block just assigns its argument, with no validation of quantity, price
	 * or portion values.
	 */
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setPortion(String portion) {
		this.portion = portion;
	}

	public void setPortionType(String portionType) {
		this.portionType = portionType;
	}

	public void setModifierGroups(List<String> modifierGroups) {
		this.modifierGroups = modifierGroups;
	}
}
