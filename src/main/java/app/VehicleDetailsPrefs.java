/*
 * Stores the vehicle make, color and model plus a curbside flag in one private SharedPreferences
 * file, shared through a single lazily created instance. Reads fall back to an empty string or
 * false when a key is absent, and clearing removes only the three vehicle keys.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class VehicleDetailsPrefs {
    private SharedPreferences prefs = null;
    private static VehicleDetailsPrefs instance;

    private VehicleDetailsPrefs(Activity context) {
        prefs = context.getSharedPreferences("vechicleDetailsOD",
                Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's Activity is used to open the preferences; later calls return the same
     * instance and ignore their argument.
     */
    public static VehicleDetailsPrefs getInstance(Activity context) {
        if (instance == null)
            instance = new VehicleDetailsPrefs(context);

        return instance;
    }

    public void saveVehicleDetails(String  vMake ,String vColor,String vModel ) {
        SharedPreferences prefs = this.prefs;

        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("vMakePref",vMake);
            editor.putString("vColorPref",vColor);
            editor.putString("vModelPref",vModel);
            // apply() starts an asynchronous write, and commit() then writes on this thread and
            // returns a result that is not checked.
            editor.apply();
            editor.commit();
        }
    }

    public void setCurbsideFlow(boolean isComming) {
        SharedPreferences prefs = this.prefs;
        if(prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isCurbsideFlow", isComming);
            editor.apply();
            editor.commit();
        }
    }

    public String getVehicleMake() {
        SharedPreferences prefs = this.prefs;
        // An empty string means either that no make was saved or that prefs was unavailable.
        return (prefs != null) ? prefs.getString("vMakePref", "") : "";
    }

    public String getVehicleModel() {
        SharedPreferences prefs = this.prefs;
        return (prefs != null) ? prefs.getString("vModelPref", "") : "";
    }

    public String getVehicleColor() {
        SharedPreferences prefs = this.prefs;
        return (prefs != null) ? prefs.getString("vColorPref", "") : "";
    }

    public boolean isCurbsideFlow() {
        SharedPreferences prefs = this.prefs;
        return (prefs != null) ? prefs.getBoolean("isCurbsideFlow", false) : false;

    }




    /**
     * Removes the stored vehicle make, color and model.
     */
    public void clearVehicleDetails() {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            // isCurbsideFlow is not removed, so the curbside flag keeps its value after clearing.
            editor.remove("vMakePref");
            editor.remove("vColorPref");
            editor.remove("vModelPref");
            editor.apply();
            editor.commit();
        }
    }


}
