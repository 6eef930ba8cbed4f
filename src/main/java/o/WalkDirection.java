/*
 * The two traversal orders that walk accepts; walkBottomUp passes BOTTOM_UP.
 */
package o;

public enum WalkDirection {
  TOP_DOWN,
  BOTTOM_UP;
}
