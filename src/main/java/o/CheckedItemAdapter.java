/*
 * Builds each row of a picker list for the Expiration Month, Year or State field, highlighting the
 * selected entry and composing a text string for every row. getView inflates a fresh TextView and
 * finds which entry matches the text already shown in the captured text view. It records that
 * index in the activity's selectedIndex and colours the matching row. When the field is still
 * empty, it falls back to the selectedIndex stored earlier. Each composed string goes, with its
 * row, to a static IconCompatParcelizer method on a class from ClassResolver.resolve, and every
 * row finally gets the typeface named by the fontPath resource.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;

class CheckedItemAdapter extends ArrayAdapter<String>
{
    /**
     * Holds the state shared by all rows: selectedIndex, the whiteBackgroundMonth and
     * whiteBackgroundYear flags, and the open font stream.
     */
    final SettingsActivity val$activity;
    /**
     * Indexed by row position to match and compose each row's string, separately from the list
     * passed to super; it must be at least as long as that list, or get throws.
     */
    final List val$items;
    /**
     * Compared case-insensitively with three fixed labels; any other label skips straight to the
     * font step.
     */
    final String val$label;
    /**
     * Its current text marks the selected entry; an empty text means no search runs.
     */
    final TextView val$textView;

    /**
     * The list given to super sets the row count and the text each row shows; list1 feeds only the
     * matching and the composed strings.
     */
    CheckedItemAdapter(SettingsActivity settingsactivity, Context context, int i, List list, List list1, String s, TextView textview)
    {
        super(context, i, list);
        val$activity = settingsactivity;
        val$items = list1;
        val$label = s;
        val$textView = textview;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        try
        {
            // Passing null instead of the recycled view makes ArrayAdapter inflate a new row on
            // every call, so colours set on an earlier row never carry over.
            View view1 = super.getView(i, null, viewgroup);
            // Works only because the layout resource has a TextView at its root, which
            // ArrayAdapter itself requires when no text field id is given.
            TextView textview = (TextView)view1;
            // The item at this position is the base of the composed string built below.
            Object obj = (String)val$items.get(i);
            if (val$label.equalsIgnoreCase("Expiration Month"))
            {
                // With text present, rows are matched by exact, case-sensitive equality against
                // val$items.
                if (!val$textView.getText().toString().equals(""))
                {
                    // Every item equal to the text sets selectedIndex to its index, so with
                    // duplicates the last match wins, yet each matching row is still highlighted.
                    // For text "03" and items 01, 02, 03, drawing row 2 sets selectedIndex to 2
                    // and highlights it; drawing row 0 also sets selectedIndex to 2 but leaves row
                    // 0 with the adapter's default look and no composed string.
                    for (int k = 0; k < val$items.size(); k++)
                    {
                        if (val$textView.getText().toString().equals(val$items.get(k)))
                        {
                            val$activity.selectedIndex = k;
                            if (i == val$activity.selectedIndex)
                            {
                                view1.setBackgroundColor(val$activity.getResources().getColor(o.ResourceIds.color.colorSelected));
                                textview.setTextColor(val$activity.getResources().getColor(o.ResourceIds.color.colorLight));
                                // Appended with no space, so item "03" yields "03is selected". The
                                // string is never set on the row; it only reaches the reflective
                                // call below.
                                obj = (new StringBuilder()).append(((String) (obj))).append("is selected").toString();
                                try
                                {
                                    // Static call taking the row view and the composed string; the
                                    // class is resolved again for every row drawn.
                                    Object[] args = {textview, obj};
                                    ((Class)ClassResolver.resolve((char)View.getDefaultSize(0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 159, 18 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                                }
                                catch (Throwable e)
                                {
                                    // Method.invoke wraps errors thrown by the called method; the
                                    // cause is rethrown so the outer catch sees the real error.
                                    Throwable cause = e.getCause();
                                    if (cause != null)
                                    {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    }

                } else
                {
                    // Empty field: no search runs, and whatever selectedIndex was left by an
                    // earlier getView call, or set elsewhere on the activity, decides the
                    // highlight.
                    if (i == val$activity.selectedIndex)
                    {
                        view1.setBackgroundColor(val$activity.getResources().getColor(o.ResourceIds.color.colorSelected));
                        textview.setTextColor(val$activity.getResources().getColor(o.ResourceIds.color.colorLight));
                        obj = (new StringBuilder()).append(((String) (obj))).append("is selected").toString();
                        try
                        {
                            Object[] args = {textview, obj};
                            char c = (char)(KeyEvent.getMaxKeyCode() >> 16);
                            int n = 159 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((Class)ClassResolver.resolve(c, n, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17)).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                    } else
                    {
                        // Unselected rows get a light background and dark text, the reverse of the
                        // selected row's colours.
                        view1.setBackgroundColor(val$activity.getResources().getColor(o.ResourceIds.color.colorLight));
                        textview.setTextColor(val$activity.getResources().getColor(o.ResourceIds.color.colorDark));
                        // The hint is prefixed, again with no space, so item "01" yields
                        // "Double-tap to select01".
                        obj = (new StringBuilder()).append("Double-tap to select").append(((String) (obj))).toString();
                        try
                        {
                            Object[] args = {textview, obj};
                            char c = (char)TextUtils.getCapsMode("", 0, 0);
                            int n = 159 - (KeyEvent.getMaxKeyCode() >> 16);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((Class)ClassResolver.resolve(c, n, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 18)).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Runs after the selected or unselected styling. When the flag is set, it
                    // overrides the background of every row with -1 (opaque white) and forces dark
                    // text, including on the selected row.
                    if (val$activity.whiteBackgroundMonth)
                    {
                        view1.setBackgroundColor(-1);
                        textview.setTextColor(val$activity.getResources().getColor(o.ResourceIds.color.colorDark));
                    }
                }
            }
            // A separate if rather than else-if; since the label holds one value, at most one of
            // the three blocks runs.
            if (val$label.equalsIgnoreCase("Year"))
            {
                if (!val$textView.getText().toString().equals(""))
                {
                    for (int j = 0; j < val$items.size(); j++)
                    {
                        if (val$textView.getText().toString().equals(val$items.get(j)))
                        {
                            // Same matching as the month block, writing to the same selectedIndex
                            // field that all labels share.
                            val$activity.selectedIndex = j;
                            if (i == val$activity.selectedIndex)
                            {
                                view1.setBackgroundColor(val$activity.getResources().getColor(o.ResourceIds.color.colorSelected));
                                textview.setTextColor(val$activity.getResources().getColor(o.ResourceIds.color.colorLight));
                                obj = (new StringBuilder()).append(((String) (obj))).append("is selected").toString();
                                try
                                {
                                    Object[] args = {textview, obj};
                                    ((Class)ClassResolver.resolve((char)(ViewConfiguration.getTouchSlop() >> 8), 159 - (ViewConfiguration.getLongPressTimeout() >> 16), 17 - ImageFormat.getBitsPerPixel(0))).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                                }
                                catch (Throwable e)
                                {
                                    Throwable cause = e.getCause();
                                    if (cause != null)
                                    {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    }

                } else
                {
                    if (i == val$activity.selectedIndex)
                    {
                        view1.setBackgroundColor(val$activity.getResources().getColor(o.ResourceIds.color.colorSelected));
                        textview.setTextColor(val$activity.getResources().getColor(o.ResourceIds.color.colorLight));
                        obj = (new StringBuilder()).append(((String) (obj))).append("is selected").toString();
                        try
                        {
                            Object[] args = {textview, obj};
                            ((Class)ClassResolver.resolve((char)(ViewConfiguration.getMinimumFlingVelocity() >> 16), 159 - TextUtils.indexOf("", ""), 18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                    } else
                    {
                        view1.setBackgroundColor(val$activity.getResources().getColor(o.ResourceIds.color.colorLight));
                        textview.setTextColor(val$activity.getResources().getColor(o.ResourceIds.color.colorDark));
                        obj = (new StringBuilder()).append("Double-tap to select").append(((String) (obj))).toString();
                        try
                        {
                            Object[] args = {textview, obj};
                            char c = (char)ExpandableListView.getPackedPositionType(0L);
                            int n = 159 - TextUtils.getTrimmedLength("");
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((Class)ClassResolver.resolve(c, n, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18)).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Same override as the month block, controlled by its own flag.
                    if (val$activity.whiteBackgroundYear)
                    {
                        view1.setBackgroundColor(-1);
                        textview.setTextColor(val$activity.getResources().getColor(o.ResourceIds.color.colorDark));
                    }
                }
            }
            // Unlike Month and Year, State applies no white-background override after styling a
            // row for an empty field.
            if (val$label.equalsIgnoreCase("State"))
            {
                if (!val$textView.getText().toString().equals(""))
                {
                    for (int l = 0; l < val$items.size(); l++)
                    {
                        if (val$textView.getText().toString().equals(val$items.get(l)))
                        {
                            val$activity.selectedIndex = l;
                            if (i == val$activity.selectedIndex)
                            {
                                view1.setBackgroundColor(val$activity.getResources().getColor(o.ResourceIds.color.colorSelected));
                                textview.setTextColor(val$activity.getResources().getColor(o.ResourceIds.color.colorLight));
                                obj = (new StringBuilder()).append(((String) (obj))).append("is selected").toString();
                                try
                                {
                                    Object[] args = {textview, obj};
                                    char c = (char)(ViewConfiguration.getTouchSlop() >> 8);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    ((Class)ClassResolver.resolve(c, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 158, 18 - Color.alpha(0))).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                                }
                                catch (Throwable e)
                                {
                                    Throwable cause = e.getCause();
                                    if (cause != null)
                                    {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    }

                } else
                if (i == val$activity.selectedIndex)
                {
                    // Reached when the field is empty and this row's position equals the stored
                    // selectedIndex.
                    view1.setBackgroundColor(val$activity.getResources().getColor(o.ResourceIds.color.colorSelected));
                    textview.setTextColor(val$activity.getResources().getColor(o.ResourceIds.color.colorLight));
                    obj = (new StringBuilder()).append(((String) (obj))).append("is selected").toString();
                    try
                    {
                        Object[] args = {textview, obj};
                        char c = (char)(android.os.Process.myTid() >> 22);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class)ClassResolver.resolve(c, 160 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 18 - View.MeasureSpec.getMode(0))).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                } else
                {
                    view1.setBackgroundColor(val$activity.getResources().getColor(o.ResourceIds.color.colorLight));
                    textview.setTextColor(val$activity.getResources().getColor(o.ResourceIds.color.colorDark));
                    obj = (new StringBuilder()).append("Double-tap to select").append(((String) (obj))).toString();
                    try
                    {
                        Object[] args = {textview, obj};
                        ((Class)ClassResolver.resolve((char)(ViewConfiguration.getFadingEdgeLength() >> 16), View.getDefaultSize(0, 0) + 159, (ViewConfiguration.getEdgeSlop() >> 16) + 18)).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Runs for every row, whatever the label.
            AssetManager assetmanager = getContext().getResources().getAssets();
            String s = getContext().getResources().getString(o.ResourceIds.string.fontPath);
            // An empty fontPath string skips the font step and leaves the default typeface.
            if (!TextUtils.isEmpty(s))
            {
                try
                {
                    // A missing asset makes open throw. The exception is only logged, and the row
                    // keeps its default typeface. Each call closes and replaces the stream held on
                    // the activity.
                    if (val$activity.inputStream != null)
                    {
                        val$activity.inputStream.close();
                    }
                    // The stream only confirms that the asset opens; the typeface is loaded again
                    // by path below. The stream stays on the activity until the next row drawn
                    // closes it.
                    val$activity.inputStream = assetmanager.open(s);
                    if (val$activity.inputStream != null)
                    {
                        TextView textview1 = textview;
                        Context context = getContext();
                        android.content.res.AssetManager assetmanager1 = context.getAssets();
                        // Builds a new Typeface from the asset for each row drawn.
                        textview1.setTypeface(Typeface.createFromAsset(assetmanager1, s));
                    }
                }
                catch (Exception exception)
                {
                    // Swallowing the error here means a font failure never stops the row from
                    // being returned.
                    exception.printStackTrace();
                }
            }
            // Returned even when the font step failed, because that exception was caught and
            // logged.
            return view1;
        }
        catch (Throwable throwable)
        {
            // Rethrows any error, including the unwrapped reflective causes, without wrapping it,
            // since getView cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is erased, so this cast checks nothing and the original throwable is thrown as is.
        throw (T) thrown;
    }
}
