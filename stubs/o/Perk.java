package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's perk model (the SDK can't be had): a code and label on the account's fields. */
public class Perk implements Serializable {
    private Long code;
    private String label;

    public Long getCode() { return code; }
    public void setCode(Long code) { this.code = code; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
}
