/*
 * Fans out cluster and search callbacks to two fixed arrays of listeners, one array per callback
 * type. The constructor copies both arrays element by element, so later changes to the caller's
 * arrays have no effect here. A null array becomes an empty one, so the handlers need no null
 * checks.
 */
package app;

public final class CompositeRequestLayout implements ClusterHandler {
    private final ClusterListener[] accessibilityHeadings;
    private final SearchListener[] focusedByDefaults;

    public CompositeRequestLayout(ClusterListener[] headings, SearchListener[] focusedDefaults) {
        if (headings != null) {
            int len = headings.length;
            accessibilityHeadings = new ClusterListener[len];
            for (int i = 0; i < len; ++i) {
                accessibilityHeadings[i] = headings[i];
            }
        } else {
            accessibilityHeadings = new ClusterListener[0];
        }
        if (focusedDefaults != null) {
            int len = focusedDefaults.length;
            focusedByDefaults = new SearchListener[len];
            for (int i = 0; i < len; ++i) {
                focusedByDefaults[i] = focusedDefaults[i];
            }
        } else {
            focusedByDefaults = new SearchListener[0];
        }
    }

    @Override
    public void handleCluster(NavigationCluster object, Measurement measure) {
        // Listeners are called in array order. If one throws, the listeners after it are not
        // called for that event.
        for (int i = 0; i < accessibilityHeadings.length; ++i) {
            accessibilityHeadings[i].onCluster(object, measure);
        }
    }

    @Override
    public void handleSearch(ClusterSearch searchContext, Measurement measure) {
        // A zero-length array, including one built from a null argument, makes this a no-op.
        for (int i = 0; i < focusedByDefaults.length; ++i) {
            focusedByDefaults[i].onSearch(searchContext, measure);
        }
    }
}
