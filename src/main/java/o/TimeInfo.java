/*
 * Plain holder for six strings, each read through a getter; every field starts as null until
 * written.
 */
package o;

public class TimeInfo {

    /**
     * Each getter returns null until its matching setter has run, since String fields default to
     * null.
     */
    private String first, second, third, fourth, fifth, sixth;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public String getFourth() {
        return fourth;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    public String getFifth() {
        return fifth;
    }

    public void setSixth(String sixth) {
        this.sixth = sixth;
    }

    public String getSixth() {
        return sixth;
    }
}
