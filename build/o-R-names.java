// Names that o's code gives o.R and that aapt refuses ('$', upper case letters in a file name):
// build/merge-r.py adds each to the generated o.R as a plain constant for the resource under its
// plain name. Not compiled on its own.
public final class R {
    /**
     * Every field in these classes keeps the name that has a '$' and reads the id of the same
     * resource under the name with '_' in place of the '$', so the two names give the same int.
     */
    public static final class bool {
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = R.bool.OnBackPressedDispatcher_LifecycleOnBackPressedCancellable;
    }
    public static final class id {
        public static final int BaseTransientBottomBar$Behavior = R.id.BaseTransientBottomBar_Behavior;
        public static final int FragmentManager$6 = R.id.FragmentManager_6;
        public static final int ImageLoader$ImageListener = R.id.ImageLoader_ImageListener;
        public static final int access$300 = R.id.access_300;
    }
    public static final class layout {
        /**
         * A layout's name is its file name, so the plain name is all lower case with '_' before
         * each former capital, not only where the '$' stood.
         */
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = R.layout.on_back_pressed_dispatcher_lifecycle_on_back_pressed_cancellable;
        /**
         * There is no '$' here; only the capitals are refused, so setWindowTitle reads
         * set_window_title.
         */
        public static final int setWindowTitle = R.layout.set_window_title;
    }
    public static final class string {
        public static final int ComponentActivity$5 = R.string.ComponentActivity_5;
        public static final int Lifecycling$1 = R.string.Lifecycling_1;
    }
}
