package o;

import android.content.Context;

class AccountCodeFactory
{
    private final Context context;
    private final DependencySource primary;
    private final DependencySource secondary;
    
    @Injected
    AccountCodeFactory(final Context context, final DependencySource primary, final DependencySource secondary) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    /**
     * Combines the injected context and both sources with s, so callers supply only the string.
     */
    AccountCode create(final String s) {
        return AccountCode.create(this.context, this.primary, this.secondary, s);
    }
}
