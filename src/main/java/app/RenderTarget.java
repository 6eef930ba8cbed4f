package app;

/**
 * The card view that a BackgroundRenderer draws the background of.
 */
interface RenderTarget {
}
