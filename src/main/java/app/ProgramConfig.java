/*
 * Serializable configuration bean for a program, holding its type, label, item configs, payment
 * method types, shipping options and card type entries, each with a getter and setter. Values are
 * stored as given, and null lists stay null. Getters return the stored list itself, so a caller
 * that changes it changes this config.
 */
package app;

import java.io.Serializable;
import java.util.List;

public class ProgramConfig implements Serializable {

    private static final long serialVersionUID = 1020049375960747453L;
    private String programType;
    private String label;
    /**
     * Serializing this object also serializes these lists, so the list implementation and every
     * element must be Serializable, or writeObject throws NotSerializableException.
     */
    private List<ItemConfig> itemConfig;
    /**
     * Elements are plain Object, so nothing here checks their type and callers must cast them.
     */
    private List<Object> paymentMethodType;
    private List<Object> shippingOptions;
    private List<CardTypeEntry> cardtypeEntry;

    
    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }


    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<ItemConfig> getItemConfig() {
        return itemConfig;
    }

    public void setItemConfig(List<ItemConfig> itemConfig) {
        this.itemConfig = itemConfig;
    }

    public List<Object> getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(List<Object> paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    /**
     * 
     * @return
     *     The shippingOptions
     */
    public List<Object> getShippingOptions() {
        return shippingOptions;
    }

    /**
     * 
     * @param shippingOptions
     *     The shippingOptions
     */
    public void setShippingOptions(List<Object> shippingOptions) {
        this.shippingOptions = shippingOptions;
    }

    public List<CardTypeEntry> getCardtypeEntry() {
		return cardtypeEntry;
	}

	/**
	 * @param cardtypeEntry the cardtypeEntry to set
	 */
	public void setCardtypeEntry(List<CardTypeEntry> cardtypeEntry) {
		this.cardtypeEntry = cardtypeEntry;
	}

}
