/*
 * Wraps a DataReader so that its read call can run as a Callable returning the result.
 */
package o;

import java.util.concurrent.Callable;

final class ReadTask implements Callable {
    private final DataReader reader;

    ReadTask(DataReader reader) {
        this.reader = reader;
    }

    @Override
    public final Object call() {
        return this.reader.read();
    }
}
