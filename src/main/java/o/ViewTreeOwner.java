package o;

/**
 * The owner that ViewTreeOwners stores as a view tag.
 */
public interface ViewTreeOwner {
}
