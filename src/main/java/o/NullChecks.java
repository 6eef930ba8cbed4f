package o;

import org.checkerframework.checker.nullness.compatqual.NonNullDecl;

public final class NullChecks
{
  @NonNullDecl
  public static <T> T requireNonNull(@NonNullDecl T value)
  {
    // Throws a NullPointerException without a message. Otherwise returns the argument, so it can
    // be used inline.
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  /** Kotlin's parameter check: a null argument throws, naming the parameter. */
  public static void checkNotNullParameter(Object value, String name)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
  }
}
