/*
 * Declares one yes/no query for whether an implementor holds free items.
 */
package o;

public interface FreeItemsCheck
{
    boolean hasFreeItems();
}
