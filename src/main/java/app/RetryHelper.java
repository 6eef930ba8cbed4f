package app;

import com.google.android.datatransport.runtime.retries.RetryStrategy;
import com.google.android.datatransport.runtime.retries.Function;

public final class RetryHelper {
    // Calls the function again with the input the policy derives from the last result,
    // until the policy yields null or the attempts run out.
    public static <TInput, TResult, TException extends Throwable> TResult retry(int maxAttempts, TInput input, Function<TInput, TResult, TException> function, RetryStrategy<TInput, TResult> policy) throws TException {
        // With maxAttempts below 1, the function runs once and the policy is never consulted.
        if (maxAttempts < 1) {
            return function.apply(input);
        }
        TResult result;
        do {
            result = function.apply(input);
            input = policy.shouldRetry(input, result);
        } while (input != null && --maxAttempts >= 1);
        return result;
    }
}
