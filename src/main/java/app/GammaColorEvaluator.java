/*
 * Blends two packed ARGB colors for Android animations in linear light. Red, green and blue are
 * decoded with a 2.2 power, mixed linearly by the fraction, then re-encoded with the inverse
 * power. Alpha is mixed directly. One shared instance serves all callers.
 */
package app;

import android.animation.TypeEvaluator;

public class GammaColorEvaluator implements TypeEvaluator {
    private static final GammaColorEvaluator INSTANCE = new GammaColorEvaluator();

    public static GammaColorEvaluator getInstance() {
        return INSTANCE;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = ((Integer) startValue).intValue();
        float startA = ((float) ((startInt >> 24) & 255)) / 255.0f;
        // Each 0–255 channel becomes 0–1 and is raised to 2.2. Black to white at fraction 0.5
        // gives linear 0.5, re-encoded as 0.5^0.4545 ≈ 0.73, times 255, rounded to 186.
        float startR = (float) Math.pow((double) (((float) ((startInt >> 16) & 255)) / 255.0f), 2.2d);
        float startG = (float) Math.pow((double) (((float) ((startInt >> 8) & 255)) / 255.0f), 2.2d);
        float startB = (float) Math.pow((double) (((float) (startInt & 255)) / 255.0f), 2.2d);
        int endInt = ((Integer) endValue).intValue();
        float endR = (float) Math.pow((double) (((float) ((endInt >> 16) & 255)) / 255.0f), 2.2d);
        float endG = (float) Math.pow((double) (((float) ((endInt >> 8) & 255)) / 255.0f), 2.2d);
        // Despite its name, endA holds the blended alpha already scaled back to 0–255, with no
        // gamma step.
        float endA = (startA + (((((float) ((endInt >> 24) & 255)) / 255.0f) - startA) * fraction)) * 255.0f;
        // Each blended channel is raised to 1/2.2, scaled to 255, rounded and shifted into its
        // ARGB byte position.
        return (Math.round(endA) << 24) | (Math.round(((float) Math.pow(((endR - startR) * fraction) + startR, 0.45454545454545453d)) * 255.0f) << 16) | (Math.round(((float) Math.pow(((endG - startG) * fraction) + startG, 0.45454545454545453d)) * 255.0f) << 8) | Math.round(((float) Math.pow((fraction * (((float) Math.pow((double) (((float) (endInt & 255)) / 255.0f), 2.2d)) - startB)) + startB, 0.45454545454545453d)) * 255.0f);
    }
}
