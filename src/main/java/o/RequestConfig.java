/*
 * Serializable settings bean holding a nested category list, a price-based flag with a minimum
 * price, frequency and limit counts, running counters and a request id. It exposes them through
 * plain getters and setters that store values without checks.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization succeeds at runtime only if every field value, including categoryList and each of
 * its inner lists, is itself serializable.
 */
public class RequestConfig implements Serializable {

    List<List<String>> categoryList;

    /**
     * Primitive, so it defaults to false, while the boxed fields below default to null.
     */
    boolean isPriceBasedEnabled;

    /**
     * Boxed Integer fields stay null until set, so unboxing a getter result into an int throws
     * NullPointerException while unset.
     */
    Integer minimumPrice;

    Integer frequencyCount;

    Integer maximumLimit;

    String requestId;

    Integer frequencyCurrentCount;

    Integer currentDisplayCount;

    public List<List<String>> getCategoryList() {
        return categoryList;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getCategoryList.
     */
    public void setCategoryList(List<List<String>> categoryList) {
        this.categoryList = categoryList;
    }

    public boolean isPriceBasedEnabled() {
        return isPriceBasedEnabled;
    }

    /**
     * The getter keeps and the setter drops the is prefix, matching JavaBeans naming for a boolean
     * property called priceBasedEnabled.
     */
    public void setPriceBasedEnabled(boolean priceBasedEnabled) {
        isPriceBasedEnabled = priceBasedEnabled;
    }

    public Integer getMinimumPrice() {
        return minimumPrice;
    }

    public void setMinimumPrice(Integer minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public Integer getFrequencyCount() {
        return frequencyCount;
    }

    public void setFrequencyCount(Integer frequencyCount) {
        this.frequencyCount = frequencyCount;
    }

    public Integer getMaximumLimit() {
        return maximumLimit;
    }

    public void setMaximumLimit(Integer maximumLimit) {
        this.maximumLimit = maximumLimit;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Integer getFrequencyCurrentCount() {
        return frequencyCurrentCount;
    }

    /**
     * The final parameter only stops reassignment inside the setter; it behaves like the other
     * setters.
     */
    public void setFrequencyCurrentCount(final Integer frequencyCurrentCount) {
        this.frequencyCurrentCount = frequencyCurrentCount;
    }

    public Integer getCurrentDisplayCount() {
        return currentDisplayCount;
    }

    public void setCurrentDisplayCount(final Integer currentDisplayCount) {
        this.currentDisplayCount = currentDisplayCount;
    }

}
