/*
 * Holds six independent, nullable strings, each with a getter and a setter. Nothing links the
 * fields, validates them or derives one from another. Because the fields are public, reads and
 * writes can bypass the accessors entirely, and no accessor does more than a plain field access.
 */
package o;

/**
 * Plain holder for six strings. The fields are public, so values can change without going through
 * the setters.
 */
public class SixStringHolder {
    /**
     * Plain public fields with no synchronization: a value written on one thread is only
     * guaranteed to be seen on another with outside locking or another happens-before edge.
     */
    public String firstValue;

    public String secondValue;

    public String thirdValue;

    public String fourthValue;

    public String fifthValue;

    public String sixthValue;

    /**
     * Every field starts as null and stays null until set. No setter checks or trims its value.
     */
    public SixStringHolder() {
    }

    /**
     * Gets first value.
     *
     * @return the first value
     */
    public String getFirstValue() {
        return firstValue;
    }

    /**
     * Sets first value.
     *
     * @param firstValue the first value
     */
    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    /**
     * Gets second value.
     *
     * @return the second value
     */
    public String getSecondValue() {
        return secondValue;
    }

    /**
     * Sets second value.
     *
     * @param secondValue the second value
     */
    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    /**
     * Gets third value.
     *
     * @return the third value
     */
    public String getThirdValue() {
        return thirdValue;
    }

    /**
     * Sets third value.
     *
     * @param thirdValue the third value
     */
    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }

    /**
     * Gets fifth value.
     *
     * @return the fifth value
     */
    public String getFifthValue() {
        // The fifth accessors come before the fourth in the class; the order of declaration has no
        // effect on behavior.
        return fifthValue;
    }

    /**
     * Sets fifth value.
     *
     * @param fifthValue the fifth value
     */
    public void setFifthValue(String fifthValue) {
        this.fifthValue = fifthValue;
    }

    /**
     * Gets fourth value.
     *
     * @return the fourth value
     */
    public String getFourthValue() {
        return fourthValue;
    }

    /**
     * Sets fourth value.
     *
     * @param fourthValue the fourth value
     */
    public void setFourthValue(String fourthValue) {
        this.fourthValue = fourthValue;
    }

    /**
     * Gets sixth value.
     *
     * @return the sixth value
     */
    public String getSixthValue() {
        return sixthValue;
    }

    /**
     * Sets sixth value.
     *
     * @param sixthValue the sixth value
     */
    public void setSixthValue(String sixthValue) {
        this.sixthValue = sixthValue;
    }
}
