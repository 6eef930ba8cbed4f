package o;

/**
 * A component that ComponentRegistry lists, of the kind T (what a component holds is in no file).
 */
public interface getLocationX<T> {
}
