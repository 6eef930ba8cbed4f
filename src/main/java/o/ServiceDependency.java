package o;

/**
 * The dependency that ServiceFactory takes from the component container for the service it makes.
 */
public interface ServiceDependency {
}
