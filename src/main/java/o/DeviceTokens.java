/*
 * Serializable holder for a device's identifiers and tokens: card number, device id, a refresh
 * token and two single-sign-on tokens. Each one is read and written through a plain getter and
 * setter.
 */
package o;

import java.io.Serializable;

public class DeviceTokens implements Serializable {
    /**
     * Fixed serial id; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -5273008303255369373L;
    public String cardNum;


    public String deviceId;
    public String refershToken;
    /**
     * Unlike its siblings, this field is private, so other classes reach it only through
     * getSingleSSOToken and setSingleSSOToken.
     */
    private String singleSSoToken;
    public String thirdPartySSOToken;


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getRefershToken() {
        return refershToken;
    }

    public void setRefershToken(String refershToken) {
        this.refershToken = refershToken;
    }

    public String getThirdPartySSOToken() {
        return thirdPartySSOToken;
    }

    public void setThirdPartySSOToken(String thirdPartySSOToken) {
        this.thirdPartySSOToken = thirdPartySSOToken;
    }

    public String getSingleSSOToken() {
        return singleSSoToken;
    }

    public void setSingleSSOToken(String singleSSoToken) {
        this.singleSSoToken = singleSSoToken;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
