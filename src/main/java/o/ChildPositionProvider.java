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
    this.provider = SupplierWrappers.wrap(provider);
  }

  public ChildPositionProvider() {
    this(SupplierWrappers.wrap(new DefaultChildPosition()));
  }

  @Override
  public final Object getValue()
  {
    return (ChildPositionFlags)this.provider.getValue();
  }
}
