package o;

/**
 * The view whose accessibility delegate (HeadingAccessibilityDelegate) marks it as a heading.
 */
class HeadingView {
}
