/*
 * Holds one ColorInfo that never changes after construction and exposes its code and id.
 * Subclasses define setColor, which cannot alter this wrapper's color, as well as apply and
 * createResult.
 */
package app;

import o.HeaderTextView;

public abstract class ColorWrapper {

  public ColorWrapper(ColorInfo guideColor) {
    this.color = guideColor;
  }

  private final ColorInfo color;

  public final ColorInfo getColor() { return this.color; }

  public final int getColorCode() { return this.color.getCode(); }

  public final int getColorId() { return this.color.getId(); }

  public abstract ColorWrapper setColor(ColorInfo guideColor);

  public abstract HeaderTextView apply(int n, HeaderTextView idx);

  public abstract ColorResult createResult();

}
