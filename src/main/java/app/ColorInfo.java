/*
 * An immutable pair of ints set once in the constructor and read through getters.
 */
package app;

/** A colour a ColorWrapper wraps: its colour code and its id. */
public class ColorInfo {
    private final int code;
    private final int id;

    public ColorInfo(int code, int id) {
        this.code = code;
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public int getId() {
        return id;
    }
}
