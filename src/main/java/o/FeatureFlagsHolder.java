package o;

/**
 * Holds a shared supplier of {@link FeatureFlags} and exposes its flags statically.
 */
public final class FeatureFlagsHolder implements ValueSupplier {

  private final ValueSupplier<FeatureFlags> delegate;

  /**
   * Built once at class load from DefaultFeatureFlags. Every static getter reads this instance, so
   * objects made with the public constructor never affect them.
   */
  private static FeatureFlagsHolder instance = new FeatureFlagsHolder();

  private FeatureFlagsHolder(ValueSupplier<FeatureFlags> impl) {
    delegate = SupplierUtil.wrap(impl);
  }

  /**
   * Returns an instance of {@link FeatureFlags}
   */
  @Override
  public final Object getValue() {
    return delegate.getValue();
  }


  public FeatureFlagsHolder() {
    this(SupplierUtil.of(new DefaultFeatureFlags()));
  }

  public static boolean isFirstFlagEnabled() {
    // The cast is needed because getValue returns Object through the raw ValueSupplier type.
    return ((FeatureFlags) instance.getValue()).firstFlag();
  }

  public static boolean isSecondFlagEnabled() {
    return ((FeatureFlags) instance.getValue()).secondFlag();
  }

  public static boolean isThirdFlagEnabled() {
    return ((FeatureFlags) instance.getValue()).thirdFlag();
  }

    public static boolean isFourthFlagEnabled() {
    return ((FeatureFlags) instance.getValue()).fourthFlag();
  }

    public static boolean isFifthFlagEnabled() {
    return ((FeatureFlags) instance.getValue()).fifthFlag();
  }

    public static boolean isSixthFlagEnabled() {
    return ((FeatureFlags) instance.getValue()).sixthFlag();
  }

    public static boolean isSeventhFlagEnabled() {
    return ((FeatureFlags) instance.getValue()).seventhFlag();
  }

    public static boolean isEighthFlagEnabled() {
    return ((FeatureFlags) instance.getValue()).eighthFlag();
  }

    public static boolean isNinthFlagEnabled() {
    return ((FeatureFlags) instance.getValue()).ninthFlag();
  }

}
