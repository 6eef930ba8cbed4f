package o;

/** One indicator of a ScrollIndicatorSet; it adds no members. */
public interface IndicatorItem {
}
