package o;

import java.util.Random;

/**
 * Produces an OverlayItem, using the caller's Random as its source of randomness.
 */
public interface ResultFactory {
    OverlayItem createResult(Random random);
}
