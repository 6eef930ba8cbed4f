/*
 * Two-step contract, prepare then finish, each able to throw IOException.
 */
package o;

import java.io.IOException;

public interface StreamLifecycle {

    public abstract void prepare()
            throws IOException;

    public abstract void finish()
            throws IOException;
}
