/*
 * Order line item that Gson fills from JSON and that Android can pass between components as a
 * Parcel; the parcel constructor and writeToParcel must keep the same six-field order.
 */
package app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderItem implements Parcelable {
	/**
	 * Android rebuilds instances through this field, which delegates to the parcel constructor.
	 */
	public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
		@Override
		public OrderItem createFromParcel(Parcel parcel) {
			return new OrderItem(parcel);
		}

		@Override
		public OrderItem[] newArray(int size) {
			return new OrderItem[size];
		}
	};

	@SerializedName("imageUrl")
	@Expose
	private String imageUrl;
	@SerializedName("itemCode")
	@Expose
	private String itemCode;
	@SerializedName("itemLabel")
	@Expose
	private String itemLabel;
	/**
	 * Price and quantity are stored as strings, not numbers.
	 */
	@SerializedName("price")
	@Expose
	private String price;
	@SerializedName("promotionLabel")
	@Expose
	private String promotionLabel;
	@SerializedName("quantity")
	@Expose
	private String quantity;

	/**
	 * Reads imageUrl, itemCode, itemLabel, price, promotionLabel and quantity in the order they
	 * are written; reordering either side shifts values into the wrong fields, and readValue
	 * restores nulls.
	 */
	protected OrderItem(Parcel parcel) {
		imageUrl = (String) parcel.readValue(String.class.getClassLoader());
		itemCode = (String) parcel.readValue(String.class.getClassLoader());
		itemLabel = (String) parcel.readValue(String.class.getClassLoader());
		price = (String) parcel.readValue(String.class.getClassLoader());
		promotionLabel = (String) parcel.readValue(String.class.getClassLoader());
		quantity = (String) parcel.readValue(String.class.getClassLoader());
	}

	public OrderItem() {
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getItemLabel() {
		return itemLabel;
	}

	public String getQuantity() {
		return quantity;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(imageUrl);
		dest.writeValue(itemCode);
		dest.writeValue(itemLabel);
		dest.writeValue(price);
		dest.writeValue(promotionLabel);
		dest.writeValue(quantity);
	}
}
