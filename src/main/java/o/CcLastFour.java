package o;

/**
 * The result of a TipsApplied.Base call (ExpiryYear's; WasUpSold on failure).
 */
interface CcLastFour {
}
