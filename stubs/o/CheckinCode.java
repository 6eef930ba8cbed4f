package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of a check-in code shown at the till (the SDK can't be had): the code. */
public class CheckinCode implements Serializable {
    private String code;

    public CheckinCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
