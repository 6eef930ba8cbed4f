/*
 * Builds the rows of an option list for the registration form. getView makes a fresh TextView row
 * and takes the label for its phrase from a second list. When the list key names one of seven
 * known lists, it colors the row by comparing its position with the activity's selected index for
 * that list. It then passes the row and a built phrase to a reflective static call. Every row then
 * gets the typeface named by the fontPath string resource through the activity's shared fontStream
 * field.
 */
package app;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;

/**
 * The adapter's own list feeds ArrayAdapter, while labels supplies the phrase text. Both are read
 * at the same position, so labels must be at least as long as list or labels.get throws.
 */
class RegistrationActivity$30 extends ArrayAdapter<String> {
    final /* synthetic */ RegistrationActivity activity;
    /**
     * Each entry is cast to String in getView, so the list must hold Strings.
     */
    final /* synthetic */ List labels;
    /**
     * Compared, ignoring case, with Salutation, isBirthMonth, State, Country, favoriteStore,
     * hintQuestion and customQuestions. Any other value leaves rows uncolored and makes no
     * reflective call.
     */
    final /* synthetic */ String listKey;

    RegistrationActivity$30(RegistrationActivity registrationActivity, Context context, int i, List list, List list2, String str) {
        // With this three-argument constructor, ArrayAdapter expects the row resource i to be a
        // TextView and binds each item's toString into it.
        super(context, i, list);
        this.activity = registrationActivity;
        this.labels = list2;
        this.listKey = str;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Passing null instead of the recycled view makes super inflate a new row on every call,
        // so colors set for one position never carry over to another.
        view = super.getView(i, null, viewGroup);
        // super.getView already required the row to be a TextView, so this cast matches what it
        // returned.
        TextView textView = (TextView) view;
        // The phrase label comes from labels, not from the adapter's list, so the two lists must
        // stay aligned by position.
        String str = (String) this.labels.get(i);
        // Each key block has the same shape. The selected row gets swapped colors and the label
        // followed by is selected; any other row gets default colors and Double-tap to select
        // followed by the label.
        if (this.listKey.equalsIgnoreCase("Salutation")) {
            // A selected index outside 0 to count-1, for example -1, matches no position, so every
            // row takes the unselected branch.
            if (i == this.activity.selectedSalutation) {
                // Selected row: the background comes from selectedBackground and the text from
                // defaultBackground, the reverse of an unselected row.
                view.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.selectedBackground));
                textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.defaultBackground));
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(str);
                // No space is added, so the label Mr. gives Mr.is selected.
                stringBuilder.append("is selected");
                str = stringBuilder.toString();
                float minVolume = AudioTrack.getMinVolume();
                // Passes the row and the phrase to the static method IconCompatParcelizer. An
                // exception from it leaves getView, so the font step below is skipped for this
                // row.
                invokeHidden((char) Color.red(0), 159 + (KeyEvent.getMaxKeyCode() >> 16), 18 + (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, textView, str);
            } else {
                view.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.defaultBackground));
                textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.defaultText));
                StringBuilder stringBuilder2 = new StringBuilder();
                // The prefix comes first with no space, so the label Mrs. gives Double-tap to
                // selectMrs.
                stringBuilder2.append("Double-tap to select");
                stringBuilder2.append(str);
                str = stringBuilder2.toString();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                invokeHidden((char) (1 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))), (ViewConfiguration.getEdgeSlop() >> 16) + 159, 19 + ExpandableListView.getPackedPositionChild(0), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, textView, str);
            }
        }
        // The key tests are separate ifs rather than else-if. Because each compares the one
        // listKey with a different string, at most one block runs for a row.
        if (this.listKey.equalsIgnoreCase("isBirthMonth")) {
            if (i == this.activity.selectedBirthMonth) {
                view.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.selectedBackground));
                textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.defaultBackground));
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(str);
                stringBuilder.append("is selected");
                str = stringBuilder.toString();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                invokeHidden((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 159 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), 17 + (globalActionKeyTimeout > 0 ? 1 : (globalActionKeyTimeout == 0 ? 0 : -1)), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, textView, str);
            } else {
                view.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.defaultBackground));
                textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.defaultText));
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("Double-tap to select");
                stringBuilder2.append(str);
                str = stringBuilder2.toString();
                invokeHidden((char) (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 159, 18 - View.getDefaultSize(0, 0), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, textView, str);
            }
        }
        if (this.listKey.equalsIgnoreCase("State")) {
            if (i == this.activity.selectedState) {
                view.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.selectedBackground));
                textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.defaultBackground));
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(str);
                stringBuilder.append("is selected");
                str = stringBuilder.toString();
                invokeHidden((char) (TextUtils.lastIndexOf("", '0') + 1), TextUtils.getTrimmedLength("") + 159, 18 + (ViewConfiguration.getKeyRepeatDelay() >> 16), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, textView, str);
            } else {
                view.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.defaultBackground));
                textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.defaultText));
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("Double-tap to select");
                stringBuilder2.append(str);
                str = stringBuilder2.toString();
                invokeHidden((char) KeyEvent.keyCodeFromString(""), 159 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, textView, str);
            }
        }
        // Like every block, this reads the activity's selected index anew on each getView call, so
        // the highlight follows whatever selectedCountry holds when the row is built.
        if (this.listKey.equalsIgnoreCase("Country")) {
            if (i == this.activity.selectedCountry) {
                view.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.selectedBackground));
                textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.defaultBackground));
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(str);
                stringBuilder.append("is selected");
                str = stringBuilder.toString();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                invokeHidden((char) (1 - (globalActionKeyTimeout > 0 ? 1 : (globalActionKeyTimeout == 0 ? 0 : -1))), 160 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), 18 - (ViewConfiguration.getPressedStateDuration() >> 16), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, textView, str);
            } else {
                view.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.defaultBackground));
                textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.defaultText));
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("Double-tap to select");
                stringBuilder2.append(str);
                str = stringBuilder2.toString();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                invokeHidden((char) (1 - (zoomControlsTimeout > 0 ? 1 : (zoomControlsTimeout == 0 ? 0 : -1))), 159 + View.MeasureSpec.getMode(0), 18 - ExpandableListView.getPackedPositionGroup(0), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, textView, str);
            }
        }
        // favoriteStore is also handled by RegistrationActivity$37 with Store items. Here the
        // label still comes from labels.
        if (this.listKey.equalsIgnoreCase("favoriteStore")) {
            if (i == this.activity.selectedStore) {
                view.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.selectedBackground));
                textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.defaultBackground));
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(str);
                stringBuilder.append("is selected");
                str = stringBuilder.toString();
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                invokeHidden((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 160 - (elapsedRealtimeNanos > 0 ? 1 : (elapsedRealtimeNanos == 0 ? 0 : -1)), 18 - View.combineMeasuredStates(0, 0), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, textView, str);
            } else {
                view.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.defaultBackground));
                textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.defaultText));
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("Double-tap to select");
                stringBuilder2.append(str);
                str = stringBuilder2.toString();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                invokeHidden((char) TextUtils.indexOf("", "", 0), View.combineMeasuredStates(0, 0) + 159, 19 - (elapsedCpuTime > 0 ? 1 : (elapsedCpuTime == 0 ? 0 : -1)), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, textView, str);
            }
        }
        if (this.listKey.equalsIgnoreCase("hintQuestion")) {
            if (i == this.activity.selectedHintQuestion) {
                view.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.selectedBackground));
                textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.defaultBackground));
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(str);
                stringBuilder.append("is selected");
                str = stringBuilder.toString();
                invokeHidden((char) (ViewConfiguration.getTapTimeout() >> 16), View.combineMeasuredStates(0, 0) + 159, 18 + Color.alpha(0), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, textView, str);
            } else {
                view.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.defaultBackground));
                textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.defaultText));
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("Double-tap to select");
                stringBuilder2.append(str);
                str = stringBuilder2.toString();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                invokeHidden((char) (48 - android.text.AndroidCharacter.getMirror('0')), 159 - (degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1)), 18 + Color.alpha(0), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, textView, str);
            }
        }
        // This is the last key tested. A key matching none of the seven leaves the row as
        // super.getView returned it.
        if (this.listKey.equalsIgnoreCase("customQuestions")) {
            if (i == this.activity.selectedCustomQuestion) {
                view.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.selectedBackground));
                textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.defaultBackground));
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(str);
                stringBuilder.append("is selected");
                str = stringBuilder.toString();
                invokeHidden((char) (ViewConfiguration.getFadingEdgeLength() >> 16), KeyEvent.normalizeMetaState(0) + 159, 17 - TextUtils.indexOf("", '0', 0), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, textView, str);
            } else {
                view.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.defaultBackground));
                textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.defaultText));
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("Double-tap to select");
                stringBuilder2.append(str);
                str = stringBuilder2.toString();
                invokeHidden((char) View.MeasureSpec.makeMeasureSpec(0, 0), View.getDefaultSize(0, 0) + 159, 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, textView, str);
            }
        }
        // The font step runs for every row, whichever key matched, and also when none did.
        AssetManager assets = getContext().getResources().getAssets();
        // str is reused to hold the font asset path; the phrase is no longer needed after the
        // reflective call.
        str = getContext().getResources().getString(ResourceIds.string.fontPath);
        // An empty fontPath skips the font step, and the row keeps the typeface from its layout.
        if (!TextUtils.isEmpty(str)) {
            try {
                // Every row opens a new stream and stores it in the activity's fontStream field,
                // closing and replacing the earlier one. createFromAsset reads the asset on its own.
                if (this.activity.fontStream != null) {
                    this.activity.fontStream.close();
                }
                // If the path is missing, assets.open throws an IOException that lands in the
                // catch below, after the earlier stream has already been closed.
                this.activity.fontStream = assets.open(str);
                // Typeface.createFromAsset throws a RuntimeException when the font cannot be
                // built, and the catch below handles that too.
                textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), str));
            } catch (Exception e) {
                // Font failures are only printed. The row is still returned with its colors and
                // phrase applied.
                e.printStackTrace();
            }
        }
        return view;
    }

    // Calls a static method of a class resolved at run time; a failure is rethrown as its cause if it has one.
    private static void invokeHidden(char key, int offset, int length, String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            ((Class<?>) HiddenClassLoader.load(key, offset, length)).getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Any Throwable from load, getMethod or invoke lands here. For an
            // InvocationTargetException the cause is the invoked method's own exception.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original Throwable is thrown as it is and
        // this method never returns normally.
        throw (T) thrown;
    }
}
