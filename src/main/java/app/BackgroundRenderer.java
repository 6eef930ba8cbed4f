/*
 * Declares the operations a renderer performs on a RenderTarget: setup from a Context, a
 * ColorStateList and three floats, reading width and height, setting radius, and read, write,
 * update and refresh calls.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;

interface BackgroundRenderer {
  float getWidth(RenderTarget target);
  
  void initialize(RenderTarget target, Context context, ColorStateList colors, float first, float second, float third);
  
  void prepare();
  
  void setRadius(RenderTarget target, float value);
  
  void update(RenderTarget target);
  
  void refresh(RenderTarget target);
  
  float getHeight(RenderTarget target);
  
  void read(RenderTarget target);
  
  void read(RenderTarget target, float value);
  
  void read(RenderTarget target, ColorStateList colors);
  
  void write(RenderTarget target, float value);
}
