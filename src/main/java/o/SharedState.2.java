package o;

public class SharedState {
    public static final Object LOCK = new Object();
    /**
     * Nothing here ties the counter to LOCK; callers must hold it themselves.
     */
    public static int sharedCounter = 0;
}
