package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleGroup implements Serializable{

	/** 销售品组号  **/
	@processorSupported(write = "groupNumber")
	@nUseX86
	private Integer groupNumber;
	/** 销售品   **/
	@processorSupported(write ="saleItems")
	@nUseX86
	private List<SaleItem> saleItems = new ArrayList<SaleItem>();
	/**
	 * Fixed so that serialized forms stay readable after the class changes, as long as this value
	 * is kept.
	 */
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
	 * Stores the list as given, and null is accepted. The empty default holds only until this is
	 * called.
	 */
	public void setSaleItems(List<SaleItem> saleItems) {
		this.saleItems = saleItems;
	}
	
	
	
}
