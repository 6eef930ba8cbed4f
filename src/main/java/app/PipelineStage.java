package app;

/**
 * One stage of the pipeline that PipelineReorderer reorders.
 */
public interface PipelineStage {
}
