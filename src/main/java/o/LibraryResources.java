/*
 * Holds one string id copied from R, read through the same nested string class shape that R uses.
 */
package o;

/**
 * Another name under which the code reads the resource ids of R: each field holds the id that
 * build/resources.sh generates into R from src/main/res.
 */
public final class LibraryResources {
    public static final class string {
        public static final int reference_string = R.string.reference_string;
    }
}
