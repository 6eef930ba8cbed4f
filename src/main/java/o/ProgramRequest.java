package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body that is written through setters and read back as JSON by toString.
 */
public class ProgramRequest {

    @JsonExposed
    @JsonName(value = "merchantId")
    private String merchantId;
    /**
     * The boxed Integers allow these codes to be left null.
     */
    @JsonExposed
    @JsonName(value = "cardTemplateCode")
    private Integer cardTemplateCode;
    @JsonExposed
    @JsonName(value = "tierCode")
    private Integer tierCode;
    @JsonExposed
    @JsonName(value = "programType")
    private String programType;
    /**
     * Starts as an empty list. setOrderItemGroups stores the given list itself and may replace it
     * with null.
     */
    @JsonExposed
    @JsonName(value = "orderItemGroups")
    private List<OrderItemGroup> orderItemGroups = new ArrayList<OrderItemGroup>();

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }


    public void setCardTemplateCode(Integer cardTemplateCode) {
        this.cardTemplateCode = cardTemplateCode;
    }

    public void setTierCode(Integer tierCode) {
        this.tierCode = tierCode;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setOrderItemGroups(List<OrderItemGroup> orderItemGroups) {
        this.orderItemGroups = orderItemGroups;
    }

    @Override
    public String toString() {
        return new JsonConverter().toJson(this);
    }

}
