/*
 * Provider for the datatransport runtime's executor. get and getExecutor delegate to the static
 * provideExecutor. Each call fetches the executor again and rejects a null result.
 */
package o;

import app.ValueProvider;
import java.util.concurrent.Executor;

public final class ExecutorFactory
implements ValueProvider {
    private static final ExecutorFactory INSTANCE = new ExecutorFactory();

    @Override
    public Object get() {
        return this.getExecutor();
    }

    public Executor getExecutor() {
        return ExecutorFactory.provideExecutor();
    }

    public static ExecutorFactory getInstance() {
        return INSTANCE;
    }

    public static Executor provideExecutor() {
        // Throws with this message if the execution module ever yields null.
        return Checks.checkNotNull(com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory.executor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
