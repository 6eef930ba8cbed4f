/*
 * Holds one analytics hit made of a category, action, label and numeric value, and exposes them
 * through getters. toString renders the four fields through the base class's format helper. merge
 * pushes this event's non-empty fields into another event, so later data overrides only what it
 * actually sets.
 */
package app;

import o.ValueDescriptor;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsEvent extends ValueDescriptor {
    private String action;
    private String category;
    private String label;
    private long value;

    public final String getCategory() {
        return this.category;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        // The map keys are the field names, and the long is boxed so it can sit in one map beside
        // the strings.
        Map fields = new HashMap();
        fields.put("category", this.category);
        fields.put("action", this.action);
        fields.put("label", this.label);
        fields.put("value", Long.valueOf(this.value));
        return format(fields);
    }

    @Override
    public final void merge(ValueDescriptor target) {
        // Copies into target, not from it. Each string overwrites only when this event's copy is
        // non-null and non-empty, and value overwrites only when it is non-zero. For example,
        // merging an event with category "ui" and value 0 into one whose value is 5 sets the
        // category and keeps 5. The cast throws ClassCastException for any other ValueDescriptor.
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) target;
        if (!TextUtils.isEmpty(this.category)) {
            analyticsEvent.category = this.category;
        }
        if (!TextUtils.isEmpty(this.action)) {
            analyticsEvent.action = this.action;
        }
        if (!TextUtils.isEmpty(this.label)) {
            analyticsEvent.label = this.label;
        }
        if (this.value != 0) {
            analyticsEvent.value = this.value;
        }
    }
}
