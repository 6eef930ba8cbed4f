package o;

/**
 * The kind of ComponentRegistry's components (in no file beyond that name).
 */
public class restore {
}
