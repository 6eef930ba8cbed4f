/*
 * Wraps a check box in an activity, applying a font from the app's assets when the checkbox_font
 * string names one. It also records whether the box was ever toggled, so getValue can tell an
 * untouched box (null) from an explicit choice.
 */
package o;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.io.InputStream;

public class CheckBoxTypefaceHelper {
    CheckBox checkBox;
    private Activity activity;
    private int checkBoxId;
    private boolean hasChanged;

    public CheckBoxTypefaceHelper(Activity activity, int inputViewId) {

        this.activity = activity;
        this.checkBoxId = inputViewId;
        checkBox = (CheckBox) activity.findViewById(inputViewId);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any change of checked state sets the flag, including setChecked calls made by
                // code, and it is never cleared.
                hasChanged = true;
            }
        });

        applyFont();
    }

    // Returns null until the user has toggled the check box.
    public Boolean getValue() {
        if (!hasChanged)
            return null;

        // The box is looked up again by id instead of using the checkBox field, so the value comes
        // from whatever view holds that id now.
        CheckBox view = (CheckBox) activity.findViewById(checkBoxId);
        return view.isChecked();
    }

    private void applyFont() {
        String fontAsset = activity.getString(R.string.checkbox_font);
        AssetManager assetManager = activity.getAssets();
        InputStream inputStream = null;

        // An empty font name means no custom font, and the check box keeps its default typeface.
        if (!TextUtils.isEmpty(fontAsset)) {
            try {
                // The asset is opened only to prove it exists and is closed at once. If it is
                // missing, the exception is caught and logged, and no typeface is set.
                inputStream = assetManager.open(fontAsset);
                if (inputStream != null) {
                    inputStream.close();
                    Typeface typeface = Typeface.createFromAsset(activity.getAssets(), fontAsset);
                    checkBox.setTypeface(typeface);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }
}
