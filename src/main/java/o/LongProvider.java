/*
 * Single-method source of a long value.
 */
package o;

public abstract interface LongProvider
{
  public abstract long getLongValue();
}
