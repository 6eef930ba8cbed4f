/*
 * Declares a writer that takes a string, a PrintWriter and a string array and returns a boolean,
 * with a holder exposing one shared instance.
 */
package o;

import java.io.PrintWriter;

public interface LineWriter {
    Holder HOLDER = Holder.INSTANCE;

    public static final class Holder {
        static final Holder INSTANCE = new Holder();
        private static LineWriter sInstance;

        private Holder() {
        }

        public final LineWriter getInstance() {
            return sInstance;
        }
    }

    boolean write(String str, PrintWriter printWriter, String[] strArr);
}
