package o;

import org.checkerframework.checker.nullness.compatqual.NonNullDecl;

public final class Preconditions {
  /** Returns the reference, or throws {@code NullPointerException} if it is null. */
  @NonNullDecl
  public static <T> T checkNotNull(@NonNullDecl T reference) {
    if (reference == null) {
      // Throwing null raises a NullPointerException that has no message.
      throw null;
    }
    return reference;
  }
}
