/*
 * Describes an item's value, id and priority; of wraps a value with a null id and the highest
 * priority.
 */
package o;

import com.google.android.datatransport.Priority;

public abstract class PromotionItem<T> {
    public abstract T value();

    public abstract Integer id();

    public abstract Priority group();

    public static <T> PromotionItem<T> of(T t) {
        return new PromotionItemImpl<>(null, t, Priority.HIGHEST);
    }
}
