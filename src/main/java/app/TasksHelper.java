package app;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import android.os.Looper;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TasksHelper {
    private static final FilenameFilter ACCEPT_ALL = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String name) {
            // accept all
            return true;
        }
    };

    private static final ExecutorService CONTINUATION_EXECUTOR =
            ExecutorFactory.create("awaitEvenIfOnMainThread task continuation executor");

    /**
     * Removes files and directories
     */
    static int trimFilesFromDirs(
            File firstDir, File secondDir, int maximumNumberOfFiles, Comparator<File> fileComparator) {
        List<File> allFiles = new ArrayList<>();
        File[] firstFiles = firstDir.listFiles();
        File[] secondFiles = secondDir.listFiles(ACCEPT_ALL);
        // listFiles returns null for a missing or unreadable directory. Treating it as empty lets
        // the other directory still be trimmed.
        firstFiles = firstFiles == null ? new File[0] : firstFiles;
        secondFiles = secondFiles == null ? new File[0] : secondFiles;
        // The maximum applies to the combined count of both directories, so deletions can come
        // from either one.
        allFiles.addAll(Arrays.asList(firstFiles));
        allFiles.addAll(Arrays.asList(secondFiles));

        return trimFiles(allFiles, maximumNumberOfFiles, fileComparator);
    }

    /**
     * Recursively deletes a file, or a directory and it's contents
     */
    private static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Deletes files inside `directory`, as ordered by `order`.
     * After deletion, at most `maximum` files will remain in `directory`.
     *
     * @return The number of remaining files
     */
    static int trimFiles(File directory, int maximum, Comparator<File> order) {
        return trimFiles(directory, ACCEPT_ALL, maximum, order);
    }

    /**
     * Deletes all files matching the optional `filter` inside `directory`, as ordered by `order`.
     * After deletion, at most `maximum` files will remain in `directory`.
     *
     * @return The number of remaining files
     */
    static int trimFiles(File directory, FilenameFilter filter, int maximum, Comparator<File> order) {
        File[] files = directory.listFiles(filter);
        // A missing or unreadable directory counts as zero remaining files, and nothing is
        // deleted.
        if (files == null) {
            return 0;
        }

        return trimFiles(Arrays.asList(files), maximum, order);
    }

    /**
     * Removes elements from `files` according to `order` until at most `maximum` files remain.
     *
     * @return The number of remaining files
     */
    static int trimFiles(List<File> files, int maximum, Comparator<File> order) {
        int count = files.size();
        // Sorts in place, and files that sort first are deleted first. For example, 5 files with
        // maximum 3 delete the first two and return 3. A negative maximum deletes every file and
        // returns 0.
        Collections.sort(files, order);
        for (File file : files) {
            if (count <= maximum) {
                break;
            }

            deleteRecursively(file);
            --count;
        }

        return count;
    }

    /**
     * Returns a {@link Task} that is resolved with the outcome of whichever of the two given
     * tasks completes first, whether it succeeded or failed.
     */
    public static <T> Task<T> race(
            final Task<T> task, final Task<T> otherTask) {
        final TaskCompletionSource<T> completionSource = new TaskCompletionSource<>();

        final Continuation<T, Object> continuation =
                new Continuation<T, Object>() {
                    @Override
                    public Object then(Task<T> task) {
                        return onComplete(task);
                    }

                    public Void onComplete(Task<T> task) {
                        // Both tasks share this continuation. The try variants let the first
                        // completion win and turn the later one into a no-op.
                        if (task.isSuccessful()) {
                            completionSource.trySetResult(task.getResult());
                        } else {
                            completionSource.trySetException(task.getException());
                        }
                        return null;
                    }
                };

        task.continueWith(continuation);
        otherTask.continueWith(continuation);

        return completionSource.getTask();
    }

    /**
     * Calls the provided callable on the specified executor. Returns a new {@link Task} that
     * is resolved when the task returned by the callable is resolved, or fails if the call throws.
     */
    public static <T> Task<T> submitTask(
            final Executor executor, final Callable<Task<T>> callable) {
        final TaskCompletionSource<T> completionSource = new TaskCompletionSource<>();
        executor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any exception from call(), including the NullPointerException from a
                            // null returned task, fails the returned task through the catch below.
                            callable
                                    .call()
                                    .continueWith(
                                            new Continuation<T, Object>() {
                                                @Override
                                                public Object then(Task<T> task) {
                                                    return onComplete(task);
                                                }

                                                public Void onComplete(Task<T> task) {
                                                    if (task.isSuccessful()) {
                                                        completionSource.setResult(task.getResult());
                                                    } else {
                                                        completionSource.setException(task.getException());
                                                    }
                                                    return null;
                                                }
                                            });
                        } catch (Exception e) {
                            completionSource.setException(e);
                        }
                    }
                });

        return completionSource.getTask();
    }

    /**
     * Blocks the current thread until the given {@link Task} is complete. On the main thread
     * it waits at most 4 seconds.
     *
     * <p>Returns the result of the task, or throws {@link TimeoutException} if it did not complete.
     */
    public static <T> T await(Task<T> task) throws InterruptedException, TimeoutException {
        final CountDownLatch latch = new CountDownLatch(1);
        // The latch is counted down on CONTINUATION_EXECUTOR rather than on the waiting thread, so
        // the release does not depend on the blocked thread.
        task.continueWith(CONTINUATION_EXECUTOR, new Continuation<T, Object>() {
            @Override
            public Object then(Task<T> ignored) {
                latch.countDown();
                return null;
            }
        });

        // The boolean from latch.await is ignored. A timeout is detected by the isComplete check
        // below instead. An interrupt during either wait propagates as InterruptedException.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            latch.await(4, TimeUnit.SECONDS);
        } else {
            latch.await();
        }

        // Only an unfinished task throws here. A finished task, failed or not, goes on to
        // getResult.
        if (!task.isComplete()) {
            throw new TimeoutException();
        }

        return task.getResult();
    }
}
