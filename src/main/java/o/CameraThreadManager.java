/*
 * Runs Runnables on one shared background HandlerThread whose lifetime follows a reference count.
 * acquire raises the count and posts. The first post after the count turns positive starts the
 * thread and its Handler. release stops both when the count falls back to zero. Every state change
 * holds the same lock, and nested calls from acquire into post and ensureOpen re-enter that lock
 * rather than block.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;

class CameraThreadManager {
    private static CameraThreadManager instance = null;
    private static final String TAG;
    private HandlerThread cameraThread;
    private Handler handler;
    private final Object lock;
    private int refCount = 0;
    
    static {
        TAG = CameraThreadManager.class.getSimpleName();
    }
    
    private CameraThreadManager() {
        this.lock = new Object();
    }
    
    public static CameraThreadManager getInstance() {
        if (CameraThreadManager.instance == null) {
            CameraThreadManager.instance = new CameraThreadManager();
        }
        return CameraThreadManager.instance;
    }
    
    protected void post(final Runnable runnable) {
        synchronized (this.lock) {
            this.ensureOpen();
            this.handler.post(runnable);
        }
    }
    
    private void ensureOpen() {
        synchronized (this.lock) {
            if (this.handler == null) {
                // A post with no acquire outstanding, made while the thread is down, fails here
                // instead of starting a thread that nothing would release.
                if (this.refCount <= 0) {
                    throw new IllegalStateException("CameraThread is not open");
                }
                (this.cameraThread = new HandlerThread("CameraThread")).start();
                this.handler = new Handler(this.cameraThread.getLooper());
            }
        }
    }
    
    private void quitThread() {
        synchronized (this.lock) {
            this.cameraThread.quit();
            this.cameraThread = null;
            this.handler = null;
        }
    }
    
    protected void release() {
        synchronized (this.lock) {
            --this.refCount;
            // Only the step to exactly zero stops the thread: two acquires and one release leave
            // it running.
            if (this.refCount == 0) {
                this.quitThread();
            }
        }
    }
    
    protected void acquire(final Runnable runnable) {
        synchronized (this.lock) {
            ++this.refCount;
            this.post(runnable);
        }
    }
}
