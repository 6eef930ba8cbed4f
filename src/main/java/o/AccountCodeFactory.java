/*
 * Builds Data Transport CreationContext objects for a backend name, combining an injected Android
 * Context with two injected clocks.
 */
package o;

import android.content.Context;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.time.Clock;
import javax.inject.Inject;

class AccountCodeFactory
{
    private final Context context;
    private final Clock primary;
    private final Clock secondary;
    
    @Inject
    AccountCodeFactory(final Context context, final Clock primary, final Clock secondary) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    /**
     * Each call builds a new CreationContext from the same context and clocks, passing the primary
     * and secondary clocks in that order.
     */
    CreationContext create(final String s) {
        return CreationContext.create(this.context, this.primary, this.secondary, s);
    }
}
