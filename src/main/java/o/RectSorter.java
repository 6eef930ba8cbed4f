/*
 * Orders candidates by a score against a target, highest first, and picks the best one. Subclasses
 * supply computeBounds and may override getScore. The default score of 0.5 is the same for every
 * candidate, and Collections.sort is stable, so the default leaves the order unchanged.
 */
package o;

import android.graphics.Rect;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class RectSorter {

    private static final String TAG = RectSorter.class.getSimpleName();

    public abstract Rect computeBounds(Candidate candidate, Candidate other);

    public Candidate findFirst(List<Candidate> list, Candidate target)
    {
        // An empty list makes get(0) throw. With a null target the list is left unsorted and its
        // first element is returned.
        return sortByScore(list, target).get(0);
    }

    protected float getScore(Candidate candidate, Candidate target)
    {
        return 0.5f;
    }

    // Sorts the list in place by descending score against the target
    public List<Candidate> sortByScore(List<Candidate> list, final Candidate target)
    {
        if (target == null)
            return list;

            Collections.sort(list, new Comparator() {

                @Override
                public int compare(Object o1, Object o2) {

                    return compareScores((Candidate) o1,(Candidate) o2);
                }

                public int compareScores(Candidate first, Candidate second) {
                    float f = getScore(first, target);
                    // The operands are swapped to get descending order: for A scoring 0.8 and B
                    // scoring 0.2, Float.compare(0.2, 0.8) is negative, so A sorts first.
                    return Float.compare(getScore(second, target), f);
                }

            });
        return list;
    }
}
