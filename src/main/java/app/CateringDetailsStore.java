/*
 * Serializes catering details to JSON with Gson, which by default leaves out null fields, and
 * writes the string through PreferenceStore for the current context.
 */
package app;

import com.google.gson.Gson;

import o.ContextProvider;
import o.PreferenceStore;

/** Keeps the catering details last sent with the basket, as JSON under "catering_details". */
public class CateringDetailsStore {

    public void save(CateringDetails details) {
        new PreferenceStore(ContextProvider.getContext()).putString("catering_details", new Gson().toJson(details));
    }
}
