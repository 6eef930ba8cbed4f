/*
 * An immutable value class: the constructor stores the code, payload and priority, and the three
 * accessors return them unchanged.
 */
package o;

import com.google.android.datatransport.Priority;

/**
 * The event PromotionItem.of builds (the transport's Event): its code, payload and priority.
 */
final class PromotionItemImpl<T> extends PromotionItem<T> {
    private final Integer id;
    private final T value;
    private final Priority group;

    /**
     * No argument is checked, so any of the three may be null.
     */
    PromotionItemImpl(Integer id, T value, Priority group) {
        this.id = id;
        this.value = value;
        this.group = group;
    }

    @Override
    public T value() {
        return value;
    }

    @Override
    public Integer id() {
        return id;
    }

    @Override
    public Priority group() {
        return group;
    }
}
