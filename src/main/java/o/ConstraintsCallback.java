/*
 * Both methods take lists of work ids, split by whether every constraint now holds.
 */
package o;

import java.util.List;

/**
 * Told by ConstraintsTracker which work now has all its constraints met, and which has one not met.
 */
public interface ConstraintsCallback {
    void onAllConstraintsMet(List<String> ids);

    void onAllConstraintsNotMet(List<String> ids);
}
