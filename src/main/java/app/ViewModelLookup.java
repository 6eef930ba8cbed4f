/*
 * Builds a ViewModelProvider whose factory creates view models that are given the activity's
 * application.
 */
package app;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/** The view models of an activity (app.EGiftCardActivity's GiftCardViewModel), made with that activity's application. */
public final class ViewModelLookup {
    private ViewModelLookup() {
    }

    public static ViewModelProvider of(ComponentActivity activity) {
        // A new provider is made on every call, but it is backed by the activity's ViewModelStore,
        // so view models already stored are returned rather than rebuilt.
        return new ViewModelProvider(activity.getViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()));
    }
}
