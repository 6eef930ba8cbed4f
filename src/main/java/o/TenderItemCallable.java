/*
 * Callable that returns whatever its TenderItemSource's load produces when an executor calls it.
 */
package o;

import java.util.concurrent.Callable;

final class TenderItemCallable implements Callable
{
    private final TenderItemSource item;
    
    TenderItemCallable(final TenderItemSource item) {
        this.item = item;
    }
    
    @Override
    public final Object call() {
        return this.item.load();
    }
}
