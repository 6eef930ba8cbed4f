/*
 * Serves three boolean flags from a FlagSet through static methods that all read one shared
 * instance. The public constructor starts from a DefaultFlagSet wrapped by
 * SupplierUtils.ofInstance and passes it through SupplierUtils.memoize, and getValue reads from
 * the result.
 */
package app;

public final class FlagSetSupplier implements ValueSupplier {
  private static FlagSetSupplier instance = new FlagSetSupplier();
  
  private final ValueSupplier<FlagSet> delegate;
  
  public static boolean isFirstEnabled() {
    return ((FlagSet)instance.getValue()).isFirstEnabled();
  }
  
  public static boolean isSecondEnabled() {
    return ((FlagSet)instance.getValue()).isSecondEnabled();
  }
  
  public static boolean isThirdEnabled() {
    return ((FlagSet)instance.getValue()).isThirdEnabled();
  }
  
  private FlagSetSupplier(ValueSupplier<FlagSet> paramSupplier) {
    delegate = SupplierUtils.memoize(paramSupplier);
  }
  
  public FlagSetSupplier() {
    this(SupplierUtils.ofInstance(new DefaultFlagSet()));
  }
  
  @Override
  public final Object getValue() {
    return (FlagSet)delegate.getValue();
  }
}
