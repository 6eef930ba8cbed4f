package o;

/**
 * The context a DataRepository and its mapper are made in.
 */
public class DataContext {
}
