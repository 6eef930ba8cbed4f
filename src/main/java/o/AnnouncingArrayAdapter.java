/*
 * Builds each row of an option list as a text view whose spoken description and colors show
 * whether the row is the one the owning activity has marked as selected. The row text comes from
 * items by position. groupName picks which selection field on owner is compared:
 * selectedStorePosition for "favoriteStore", and selectedPosition for "Year" and "Expiration
 * Month". Each description is handed, with the text view, to a static method looked up by
 * reflection on the class that ClassResolver.resolve returns. When a custom font path resource is
 * set, the font is loaded from assets on every call and the opened asset stream is kept on owner.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class AnnouncingArrayAdapter extends ArrayAdapter<OptionItem> {

  /**
   * Labels are read by row position alongside the adapter's own objects, so this must hold at
   * least as many entries as the adapter reports, or get() throws.
   */
  final ArrayList items;
  /**
   * Compared case-insensitively against three fixed names; any other value leaves the row with
   * default colors and only the first description.
   */
  final String groupName;
  final FormActivity owner;

  AnnouncingArrayAdapter(FormActivity groupPaymentActivity, Context context, int textViewResourceId, List<OptionItem> objects, ArrayList newItems, String isStoreOrVault) {
    super(context, textViewResourceId, objects);
    this.owner = groupPaymentActivity;
    items = newItems;
    groupName = isStoreOrVault;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    try {
      // Passing null instead of convertView makes ArrayAdapter build a fresh view each time, so
      // colors set for an earlier row never carry over to a reused one.
      final View view = super.getView(position, null, parent);
      // The cast requires the row layout resource given to the constructor to be a bare TextView.
      TextView textView = (TextView) view;
      // String.valueOf turns a null entry into the text "null" rather than failing.
      String androidVersion = String.valueOf(items.get(position));
      String CD = "Double-tap to select" + androidVersion;
      // Hands the view and its spoken description to a helper class resolved at runtime
      try {
        Object[] args = new Object[]{textView, CD};
        ((Class) ClassResolver.resolve((char) (ViewConfiguration.getTapTimeout() >> 16),
            (KeyEvent.getMaxKeyCode() >> 16) + 159, (android.os.Process.myTid() >> 22) + 18))
            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
      } catch (Throwable th) {
        // Method.invoke wraps an exception from the target in InvocationTargetException;
        // rethrowing its cause surfaces the original, while lookup failures, which have no cause,
        // are rethrown as they are.
        Throwable cause = th.getCause();
        if (cause != null) {
          throw cause;
        }
        throw th;
      }

      // The group checks are separate ifs, but the three names differ, so at most one branch runs,
      // and the description it sets replaces the one set above.
      if (groupName.equalsIgnoreCase("favoriteStore")) {
        // The selected row gets an accent background, base-colored text, and the label followed by
        // a store-selected phrase.
        if (position == owner.selectedStorePosition) {
          view.setBackgroundColor(owner.getResources().getColor(ResourceIds.colors.accent));
          textView.setTextColor(owner.getResources().getColor(ResourceIds.colors.base));
          String isSelected = androidVersion + "Store is selected";
          try {
            Object[] args = new Object[]{textView, isSelected};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ((Class) ClassResolver.resolve((char) (packedPositionForGroup < 0L ? -1
                : packedPositionForGroup == 0L ? 0 : 1), android.os.Process.getGidForName("") + 160,
                TextUtils.lastIndexOf("", '0', 0) + 19))
                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        } else {
          // Unselected rows are painted explicitly with base background and default text color,
          // and they keep the double-tap description.
          view.setBackgroundColor(owner.getResources().getColor(ResourceIds.colors.base));
          textView.setTextColor(owner.getResources().getColor(ResourceIds.colors.defaultText));
          String newCD = "Double-tap to select" + androidVersion;
          try {
            Object[] args = new Object[]{textView, newCD};
            char c = (char) (48 - android.text.AndroidCharacter.getMirror('0'));
            float minVolume = AudioTrack.getMinVolume();
            ((Class) ClassResolver.resolve(c,
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 159, Color.blue(0) + 18))
                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
      }

      // Year and Expiration Month both compare against owner.selectedPosition, so the two groups
      // share one selection index.
      if (groupName.equalsIgnoreCase("Year")) {
        if (position == owner.selectedPosition) {
          view.setBackgroundColor(owner.getResources().getColor(ResourceIds.colors.accent));
          textView.setTextColor(owner.getResources().getColor(ResourceIds.colors.base));
          String isSelected = androidVersion + "is selected";
          try {
            Object[] args = new Object[]{textView, isSelected};
            ((Class) ClassResolver.resolve((char) View.combineMeasuredStates(0, 0),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 159,
                17 - TextUtils.lastIndexOf("", '0', 0)))
                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        } else {
          view.setBackgroundColor(owner.getResources().getColor(ResourceIds.colors.base));
          textView.setTextColor(owner.getResources().getColor(ResourceIds.colors.defaultText));
          String newCD = "Double-tap to select" + androidVersion;
          try {
            Object[] args = new Object[]{textView, newCD};
            ((Class) ClassResolver.resolve((char) (-1 - MotionEvent.axisFromString("")),
                158 - TextUtils.lastIndexOf("", '0', 0), KeyEvent.keyCodeFromString("") + 18))
                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
      }

      if (groupName.equalsIgnoreCase("Expiration Month")) {
        if (position == owner.selectedPosition) {
          view.setBackgroundColor(owner.getResources().getColor(ResourceIds.colors.accent));
          textView.setTextColor(owner.getResources().getColor(ResourceIds.colors.base));
          String isSelected = androidVersion + "is selected";
          try {
            Object[] args = new Object[]{textView, isSelected};
            ((Class) ClassResolver.resolve((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (android.os.Process.myPid() >> 22) + 159, ImageFormat.getBitsPerPixel(0) + 19))
                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        } else {
          view.setBackgroundColor(owner.getResources().getColor(ResourceIds.colors.base));
          textView.setTextColor(owner.getResources().getColor(ResourceIds.colors.defaultText));
          String newCD = "Double-tap to select" + androidVersion;
          try {
            Object[] args = new Object[]{textView, newCD};
            ((Class) ClassResolver.resolve((char) (ViewConfiguration.getTapTimeout() >> 16),
                159 - (ViewConfiguration.getTouchSlop() >> 8), 17 - MotionEvent.axisFromString("")))
                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
      }

      AssetManager assets = getContext().getResources().getAssets();
      String customFont = getContext().getResources().getString(ResourceIds.strings.customFontPath);
      // An empty or missing path string skips font loading and leaves the layout's typeface.
      if (!TextUtils.isEmpty(customFont)) {
        try {
          // Each call opens a new asset stream and stores it on owner, closing and replacing the
          // previous one.
          if (owner.fontStream != null) {
            owner.fontStream.close();
          }
          owner.fontStream = assets.open(customFont);
          Typeface customTypefaceReg = Typeface.createFromAsset(getContext().getAssets(), customFont);
          textView.setTypeface(customTypefaceReg);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      return view;
    } catch (Throwable undeclared) {
      // getView declares no checked exceptions, so anything rethrown from the reflective calls
      // passes through sneakyThrow unwrapped.
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
    // sees that path end.
    throw (T) thrown;
  }
}
