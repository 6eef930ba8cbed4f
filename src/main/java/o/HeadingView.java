package o;

/**
 * The view whose accessibility delegate (yearDayDelegate) marks it as a heading.
 */
class HeadingView {
}
