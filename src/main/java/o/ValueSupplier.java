package o;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface ValueSupplier<T>
{
	/**
	 * Gets a value.
	 * @return The value.
	 */
	T getValue();
}
