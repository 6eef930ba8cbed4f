/*
 * Supplies a ChildPositionFlags value through a supplier wrapped by SupplierUtils.memoize. The
 * public constructor wraps a DefaultChildPosition instance, and isEnabled reads the flag from the
 * static INSTANCE.
 */
package o;

public final class ChildPositionProvider
  implements ValueSupplier
{
  private static ChildPositionProvider INSTANCE = new ChildPositionProvider();
  private final ValueSupplier<ChildPositionFlags> provider;

  public static boolean isEnabled()
  {
    return ((ChildPositionFlags)INSTANCE.getValue()).isEnabled();
  }

  private ChildPositionProvider(ValueSupplier<ChildPositionFlags> provider)
  {
    this.provider = SupplierUtils.memoize(provider);
  }

  public ChildPositionProvider() {
    this(SupplierUtils.ofInstance(new DefaultChildPosition()));
  }

  @Override
  public final Object getValue()
  {
    return (ChildPositionFlags)this.provider.getValue();
  }
}
