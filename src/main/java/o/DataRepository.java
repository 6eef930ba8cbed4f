/*
 * Holds a data context and a mapper for values of type T; both are fixed at construction.
 */
package o;

/**
 * A repository of values of one type, read in a data context and mapped by its mapper
 * (MessageKeyProvider).
 */
public class DataRepository<T> {
    private final DataContext context;
    private final Mapper<T> mapper;

    public DataRepository(DataContext context, Mapper<T> mapper) {
        this.context = context;
        this.mapper = mapper;
    }

    /** Maps the repository's stored values to its type. */
    public interface Mapper<T> {
    }
}
