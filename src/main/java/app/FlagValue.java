/*
 * Declares one boolean check, which FlagValueSupplier.isEnabled reads.
 */
package app;

public abstract interface FlagValue
{
  public abstract boolean isEnabled();
}
