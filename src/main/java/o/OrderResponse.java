package o;

public class OrderResponse {
    /**
     * There are no setters. The values are read under the keys named in JsonName.
     */
    @Exposed
    @JsonName(value = "result")
    private String result;

    @Exposed
    @JsonName(value = "order")
    private Order order;

    @Exposed
    @JsonName(value = "errorMessage")
    private String errorMessage;

    public String getResult() {
        return result;
    }

    public Order getOrder() {
        return order;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
