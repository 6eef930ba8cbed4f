/*
 * Optionally reorders a pipeline array in place by swapping its first and third stages. The flag
 * is fixed at construction.
 */
package app;

public final class PipelineReorderer {

    private final boolean enabled;

    PipelineReorderer(boolean enabled) {
        this.enabled = enabled;
    }

    // Swaps the first and third stages when enabled.
    public void apply(PipelineStage[] pipeline) {
        // A null array, or one with fewer than three stages, is left untouched.
        if (enabled && pipeline != null && pipeline.length >= 3) {
            PipelineStage foo = pipeline[0];
            pipeline[0] = pipeline[2];
            pipeline[2] = foo;
        }
    }
}
