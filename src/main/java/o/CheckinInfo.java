/*
 * Holds one check-in code, set once by the constructor and returned unchanged by getCode.
 */
package o;

/** A running check-in as its countdown (CommonUtils$14) knows it: the check-in code. */
public class CheckinInfo {
    private final String code;

    public CheckinInfo(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
