package o;

/**
 * The owner type whose simple name tags a TypedRequest's payload.
 */
class getU {
}
