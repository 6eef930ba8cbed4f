package o;

/**
 * Stand-in for the marker that the Facebook SDK's Kotlin-built constructors take as their last
 * argument (not rebuilt); always passed as null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
