/*
 * Holds five strings that start null and are set one at a time; only second and third have
 * getters, so first, fourth and fifth cannot be read back through this class.
 */
package model;

public class StringFields {

    private String first,second, third, fourth, fifth;

    public void setFifth(String fifth) {
        this.fifth = fifth;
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

    public void setFirst(String first) {
        this.first = first;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }
}
