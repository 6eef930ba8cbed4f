package o;

/**
 * Holds a name, optional values and a limit. Constructors without a limit set it to
 * Integer.MAX_VALUE.
 */
public class TagSpec {

    public final String name;
    public final String[] values;
    public final int limit;

    public TagSpec(String name, int limit, String... values) {
        this.name = name;
        // The varargs array is stored as passed; with no values it is empty, not null.
        this.values = values;
        this.limit = limit;
    }

    public TagSpec(String name, String... values) {
        this.name = name;
        this.values = values;
        this.limit = Integer.MAX_VALUE;
    }

    public TagSpec(String name) {
        this.name = name;
        // values is null only through this constructor.
        this.values = null;
        this.limit = Integer.MAX_VALUE;
    }
}
