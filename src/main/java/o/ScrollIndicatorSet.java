/*
 * Collection of IndicatorItem elements, adding no members of its own.
 */
package o;

import java.util.Collection;

public interface ScrollIndicatorSet extends Collection<IndicatorItem> {
}
