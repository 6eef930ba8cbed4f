/*
 * Serializable Gson model for one sale item group: a group number plus its list of SaleItem
 * entries, each field exposed under the same JSON key.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleGroup implements Serializable{

	/** 销售品组号  **/
	@SerializedName("groupNumber")
	@Expose
	private Integer groupNumber;
	/** 销售品   **/
	@SerializedName("saleItems")
	@Expose
	private List<SaleItem> saleItems = new ArrayList<SaleItem>();
	private static final long serialVersionUID = -4383617727004577292L;

	public Integer getGroupNumber() {
		return groupNumber;
	}

	public void setGroupNumber(Integer groupNumber) {
		this.groupNumber = groupNumber;
	}

	public List<SaleItem> getSaleItems() {
		return saleItems;
	}

	/**
	 * Stores the given list as it is, so a null here replaces the default empty list.
	 */
	public void setSaleItems(List<SaleItem> saleItems) {
		this.saleItems = saleItems;
	}
	
	
	
}
