/*
 * Exposes a fixed set of boolean flags as static checks, all read from one shared FeatureFlagSet.
 * The shared holder wraps one DefaultFeatureFlags object in SupplierUtils.memoize, and each check
 * casts the supplied value before reading its flag.
 */
package o;

/**
 * Holds a shared supplier of {@link FeatureFlagSet} and exposes its flags statically.
 */
public final class FeatureFlagsHolder implements ValueSupplier {

  private final ValueSupplier<FeatureFlagSet> delegate;

  /**
   * Built once at class load through the no-argument constructor, so every static check reads from
   * DefaultFeatureFlags.
   */
  private static FeatureFlagsHolder instance = new FeatureFlagsHolder();

  private FeatureFlagsHolder(ValueSupplier<FeatureFlagSet> impl) {
    // Every getValue call goes through this wrapped supplier; the holder keeps no other state.
    delegate = SupplierUtils.memoize(impl);
  }

  /**
   * Returns an instance of {@link FeatureFlagSet}
   */
  @Override
  public final Object getValue() {
    // The interface is implemented raw, so this returns Object and each static accessor must cast
    // it to FeatureFlagSet.
    return delegate.getValue();
  }


  public FeatureFlagsHolder() {
    // A single DefaultFeatureFlags object is created here, once per holder.
    this(SupplierUtils.ofInstance(new DefaultFeatureFlags()));
  }

  public static boolean isFirstFlagEnabled() {
    return ((FeatureFlagSet) instance.getValue()).firstFlag();
  }

  public static boolean isSecondFlagEnabled() {
    return ((FeatureFlagSet) instance.getValue()).secondFlag();
  }

  public static boolean isThirdFlagEnabled() {
    return ((FeatureFlagSet) instance.getValue()).thirdFlag();
  }

    public static boolean isFourthFlagEnabled() {
    return ((FeatureFlagSet) instance.getValue()).fourthFlag();
  }

    public static boolean isFifthFlagEnabled() {
    return ((FeatureFlagSet) instance.getValue()).fifthFlag();
  }

    public static boolean isSixthFlagEnabled() {
    return ((FeatureFlagSet) instance.getValue()).sixthFlag();
  }

    public static boolean isSeventhFlagEnabled() {
    return ((FeatureFlagSet) instance.getValue()).seventhFlag();
  }

    public static boolean isEighthFlagEnabled() {
    return ((FeatureFlagSet) instance.getValue()).eighthFlag();
  }

    public static boolean isNinthFlagEnabled() {
    return ((FeatureFlagSet) instance.getValue()).ninthFlag();
  }

}
