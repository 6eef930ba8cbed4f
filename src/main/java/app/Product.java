/*
 * Data model for a product, filled from JSON through Gson's @SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor carry six
 * fields in the same order: imagePath, optionGroup, odId, name, description and images. skipSteps,
 * use_step_description, itemSlots, skip_popup, isAlcoholContent and pizzaGroup are not written, so
 * after unparceling they hold false or null.
 */
package app;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class Product implements Parcelable, Serializable {
    @SerializedName("skip_steps")
    private boolean skipSteps;
    @SerializedName("use_step_description")
    private boolean use_step_description;
    @SerializedName("item_slots")
    private List<ItemSlot> itemSlots;
    @SerializedName("skip_popup")
    private boolean skip_popup;
    /**
     * The JSON key alcohol fills isAlcoholContent, which is read through isAlcoholContent() and
     * set through setAlcoholContent.
     */
    @SerializedName("alcohol")
    private boolean isAlcoholContent;
    /**
     * Starts null. getPizzaGroup returns this same map object, so callers share it with this
     * Product.
     */
    private HashMap<String, List<String>> pizzaGroup = null;
    @SerializedName("imagepath")
    private String imagePath;
    @SerializedName("optiongroups")
    private List<o.Choice> optionGroup;
    @SerializedName("odId")
    private String odId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    private List<String> images = null;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath( String imagePath ) {
        this.imagePath = imagePath;
    }

    public List<o.Choice> getOptionGroup() {
        return optionGroup;
    }

    public void setOptionGroup( List<o.Choice> optionGroup ) {
        this.optionGroup = optionGroup;
    }

    public List<ItemSlot> getItemSlots() {
        return itemSlots;
    }

    public boolean getSkip_popup() {
        return skip_popup;
    }

    public void setSkip_popup( boolean skip_popup ) {
        this.skip_popup = skip_popup;
    }

    public boolean getSkipSteps() {
        return skipSteps;
    }

    public void setSkipSteps( boolean skipSteps ) {
        this.skipSteps = skipSteps;
    }

    public boolean getUse_step_description() {
        return use_step_description;
    }

    public void setUse_step_description( boolean use_step_description ) {
        this.use_step_description = use_step_description;
    }

    public void setItemSlots( List<ItemSlot> itemSlots ) {
        this.itemSlots = itemSlots;
    }

    public HashMap<String,List<String>> getPizzaGroup() {
        return pizzaGroup;
    }

    public void setPizzaGroup( HashMap<String,List<String>> pizzaGroup ) {
        this.pizzaGroup = pizzaGroup;
    }

    public Product() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: a string, a typed list, three strings, then
     * a string list. Any change on one side must be mirrored on the other, or later fields read
     * the wrong data.
     */
    protected Product( Parcel in ) {
        imagePath = in.readString();
        // optionGroup is rebuilt through o.Choice.CREATOR, so each element is a new Choice read
        // from the parcel.
        optionGroup = in.createTypedArrayList(o.Choice.CREATOR);
        odId = in.readString();
        name = in.readString();
        description = in.readString();
        images = in.createStringArrayList();
    }

    public String getOdId() {
        return odId;
    }

    public boolean isAlcoholContent() {
        return this.isAlcoholContent;
    }

    public void setAlcoholContent( boolean alcoholContent ) {
        isAlcoholContent = alcoholContent;
    }

    public void setOdId( String odId ) {
        this.odId = odId;
    }

    public String getName() {
        return name;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription( String description ) {
        this.description = description;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages( List<String> images ) {
        this.images = images;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString(imagePath);
        // writeTypedList pairs with createTypedArrayList in the Parcel constructor, and a null
        // list comes back as null.
        dest.writeTypedList(optionGroup);
        dest.writeString(odId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeStringList(images);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild a Product; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel( Parcel in ) {
            return new Product(in);
        }

        @Override
        public Product[] newArray( int size ) {
            // Returns an array of the requested size with every slot null.
            return new Product[size];
        }
    };
}
