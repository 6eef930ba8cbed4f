/*
 * Same pattern as FlagSetSupplier for a single flag: a static instance built around a
 * DefaultFlagValue, passed through SupplierUtils.memoize, backs the static isEnabled.
 */
package app;

public final class FlagValueSupplier
  implements ValueSupplier
{
  private static FlagValueSupplier instance = new FlagValueSupplier();
  private final ValueSupplier<FlagValue> delegate;
  
  public static boolean isEnabled()
  {
    return ((FlagValue)instance.getValue()).isEnabled();
  }
  
  private FlagValueSupplier(ValueSupplier<FlagValue> paramSupplier)
  {
    delegate = SupplierUtils.memoize(paramSupplier);
  }
  
  public FlagValueSupplier()
  {
    this(SupplierUtils.ofInstance(new DefaultFlagValue()));
  }
  
  @Override
  public final Object getValue()
  {
    return (FlagValue)delegate.getValue();
  }
}
