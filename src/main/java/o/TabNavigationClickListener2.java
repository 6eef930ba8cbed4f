/*
 * On a click, chooses which screen to open from a stored tab preference, or from the current theme
 * type when no preference is stored, and then optionally finishes the current activity. The
 * preference lookup and the theme lookup are both static methods reached by reflection on classes
 * from ClassDecoder.loadClass, and both are called with the activity. The preference is fetched
 * twice: once to test it for null and once as a String parsed into a tab number. Any failure,
 * including a bad tab value, escapes onClick unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TabNavigationClickListener2 implements View.OnClickListener {
    final Activity activity;
    /**
     * When true, the hosting activity is finished after the navigation intent has been started,
     * which removes it from the back stack.
     */
    final boolean finishAfter;

    public TabNavigationClickListener2(Activity activity, boolean finishAfter) {
        this.activity = activity;
        this.finishAfter = finishAfter;
    }

    @Override
    public final void onClick(View view) {
        try {
            Object tabPref;
            try {
                // The arguments are the activity as a Context and the key "tab_pref", matching the
                // (Context, String) signature requested from getMethod.
                Object[] args = new Object[2];
                args[1] = "tab_pref";
                args[0] = this.activity;
                tabPref = ((Class) ClassDecoder.loadClass(
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        159 - Color.alpha(0),
                        View.MeasureSpec.getMode(0) + 18)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable th) {
                // Unwraps InvocationTargetException so the lookup's own exception propagates
                // instead of the reflection wrapper.
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }
            // This labeled block lets each theme branch leave with break once it has started
            // HomeActivity, skipping the MainActivity start at its end. The finishAfter check
            // after the block still runs.
            navigation: {
                // A null result means no tab preference is stored, so the theme type decides the
                // destination instead.
                if (tabPref != null) {
                    String str;
                    // The same lookup is invoked again, and this time its result is cast to String
                    // so it can be parsed.
                    try {
                        Object[] args = new Object[2];
                        args[1] = "tab_pref";
                        args[0] = this.activity;
                        char touchKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        str = (String) ((Class) ClassDecoder.loadClass(touchKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 158,
                                TextUtils.indexOf("", "") + 18)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        }
                        throw th;
                    }
                    // Throws NumberFormatException if the stored value is not a decimal integer,
                    // and that exception leaves onClick like every other failure here. For
                    // example, "2" gives tab 2, which opens SettingsActivity.
                    int tab = Integer.parseInt(str);
                    // Tabs 3 and 1 open HomeActivity, 2 opens SettingsActivity and 4 opens
                    // HelpActivity. Any other number starts no activity, but finishAfter is still
                    // honoured afterwards.
                    if (tab != 3) {
                        if (tab != 1) {
                            if (tab != 2) {
                                if (tab != 3) {
                                    if (tab == 4) {
                                        // REORDER_TO_FRONT moves an existing HelpActivity instance
                                        // in the task to the top instead of stacking a second
                                        // copy.
                                        this.activity.startActivity(new Intent(this.activity, HelpActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                    }
                                } else {
                                    this.activity.startActivity(new Intent(this.activity, ThirdTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                }
                            } else {
                                this.activity.startActivity(new Intent(this.activity, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }
                        } else if (this.activity.getResources().getBoolean(AppResources.bool.tabletLayout)) {
                            this.activity.startActivity(new Intent(this.activity, com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                        } else if (this.activity.getResources().getBoolean(AppResources.bool.phoneLayout)) {
                            this.activity.startActivity(new Intent(this.activity, com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                        } else {
                            this.activity.startActivity(new Intent(this.activity, com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                        }
                    } else if (this.activity.getResources().getBoolean(AppResources.bool.tabletLayout)) {
                        this.activity.startActivity(new Intent(this.activity, com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    } else if (this.activity.getResources().getBoolean(AppResources.bool.phoneLayout)) {
                        this.activity.startActivity(new Intent(this.activity, com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    } else {
                        this.activity.startActivity(new Intent(this.activity, com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }
                } else {
                    // With no stored tab, the theme type is fetched up to four times, each time
                    // through a fresh reflective call with the activity. The comparisons run in
                    // order and stop at the first match.
                    ThemeType firstTheme;
                    try {
                        Object[] args = {this.activity};
                        firstTheme = (ThemeType) ((Class) ClassDecoder.loadClass(
                                (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                159 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                17 - TextUtils.indexOf("", '0', 0, 0))).getMethod("MediaDescriptionCompat", Activity.class).invoke(null, args);
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        }
                        throw th;
                    }
                    // If the theme is ThemeOneEnhancement or ThemeOneEnhancementWithZipLine,
                    // control drops past the nested checks to the MainActivity start below. Any
                    // other theme ends in a HomeActivity start followed by break.
                    if (!firstTheme.equals(ThemeType.ThemeOneEnhancement)) {
                        ThemeType secondTheme;
                        try {
                            Object[] args = {this.activity};
                            secondTheme = (ThemeType) ((Class) ClassDecoder.loadClass(
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 159,
                                    (Process.myPid() >> 22) + 18)).getMethod("MediaDescriptionCompat", Activity.class).invoke(null, args);
                        } catch (Throwable th) {
                            if (th.getCause() != null) {
                                throw th.getCause();
                            }
                            throw th;
                        }
                        if (!secondTheme.equals(ThemeType.ThemeOneEnhancementWithZipLine)) {
                            ThemeType thirdTheme;
                            try {
                                Object[] args = {this.activity};
                                thirdTheme = (ThemeType) ((Class) ClassDecoder.loadClass(
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        159 - TextUtils.indexOf("", "", 0, 0),
                                        18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("MediaDescriptionCompat", Activity.class).invoke(null, args);
                            } catch (Throwable th) {
                                if (th.getCause() != null) {
                                    throw th.getCause();
                                }
                                throw th;
                            }
                            // A ThemeOne match, or a ThemeOneWithZipLine match in the next check,
                            // skips to the HomeActivity start just after these nested blocks.
                            if (!thirdTheme.equals(ThemeType.ThemeOne)) {
                                ThemeType fourthTheme;
                                try {
                                    Object[] args = {this.activity};
                                    fourthTheme = (ThemeType) ((Class) ClassDecoder.loadClass(
                                            (char) TextUtils.getCapsMode("", 0, 0),
                                            159 - Color.red(0),
                                            Color.blue(0) + 18)).getMethod("MediaDescriptionCompat", Activity.class).invoke(null, args);
                                } catch (Throwable th) {
                                    if (th.getCause() != null) {
                                        throw th.getCause();
                                    }
                                    throw th;
                                }
                                if (!fourthTheme.equals(ThemeType.ThemeOneWithZipLine)) {
                                    // For a theme that matches none of the four types, the phone
                                    // layout and every other layout start identical HomeActivity
                                    // intents.
                                    if (this.activity.getResources().getBoolean(AppResources.bool.phoneLayout)) {
                                        this.activity.startActivity(new Intent(this.activity, com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                                        break navigation;
                                    }
                                    this.activity.startActivity(new Intent(this.activity, com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                                    break navigation;
                                }
                            }
                            // Reached for ThemeOne and ThemeOneWithZipLine; the break prevents the
                            // MainActivity start from also running.
                            this.activity.startActivity(new Intent(this.activity, com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                            break navigation;
                        }
                    }
                    // Reached only for the two Enhancement theme types, because every other theme
                    // leaves the labeled block earlier through break.
                    this.activity.startActivity(new Intent(this.activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                }
            }
            // Runs after both the tab path and the theme path, including the case where an unknown
            // tab number started nothing.
            if (this.finishAfter) {
                this.activity.finish();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave onClick; the method never returns
     * normally, so its return type exists only for the "throw" at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
