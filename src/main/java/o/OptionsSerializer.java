/*
 * A single eager instance puts any object into DataHolder and passes back the int key that
 * DataHolder hands out.
 */
package o;

/** Puts an option list into DataHolder and answers the key that OptionsActivity reads it back by. */
public final class OptionsSerializer {

    private static final OptionsSerializer INSTANCE = new OptionsSerializer();

    private OptionsSerializer() {
    }

    public static OptionsSerializer getInstance() {
        return INSTANCE;
    }

    public int serialize(Object options) {
        return DataHolder.getInstance().put(options);
    }
}
