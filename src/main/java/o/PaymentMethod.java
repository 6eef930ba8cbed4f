package o;

public class PaymentMethod {


    @JsonKey(value = "paymentMethodType")
    @JsonExposed
    private String paymentMethodType;

    @JsonKey(value = "token")
    @JsonExposed
    private String token;

    @JsonKey(value = "nickname")
    @JsonExposed
    private String nickname;

    /**
     * Boxed Boolean, so an unset value stays null, distinct from false.
     */
    @JsonKey(value = "saveCard")
    @JsonExposed
    private Boolean saveCard;

    @JsonKey(value = "tokenType")
    @JsonExposed
    private String tokenType;

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSaveCard(Boolean saveCard) {
        this.saveCard = saveCard;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    @Override
    public String toString() {
        // Formatting is delegated to ObjectFormatter with this instance.
        return new ObjectFormatter().format(this);
    }
}
