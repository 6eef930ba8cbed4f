/*
 * Groups the aliases by resource type, with nested class names matching R's, so
 * AppRes.id.nameTextId and R.id.nameTextId give the same int.
 */
package app;

/**
 * Another name under which the code reads the resource ids of R: each field holds the id that
 * build/resources.sh generates into R from src/main/res.
 */
public final class AppRes {
    /**
     * Holds the id of the bool resource, not its value; Resources.getBoolean reads the value.
     */
    public static final class bool {
        public static final int groupName = R.bool.groupName;
    }

    public static final class layout {
        public static final int selection = R.layout.selection;
    }

    /**
     * View ids for findViewById; a name that is missing from R stops the build instead of failing
     * at run time.
     */
    public static final class id {
        public static final int doneButtonId = R.id.doneButtonId;
        public static final int extraIcon2Id = R.id.extraIcon2Id;
        public static final int extraIconId = R.id.extraIconId;
        public static final int groupListId = R.id.groupListId;
        public static final int hiddenIconId = R.id.hiddenIconId;
        public static final int nameTextId = R.id.nameTextId;
        public static final int quantityRowId = R.id.quantityRowId;
        public static final int titleTextId = R.id.titleTextId;
        public static final int visibleIconId = R.id.visibleIconId;
    }

    public static final class string {
        public static final int buttonDescription = R.string.buttonDescription;
        public static final int done = R.string.done;
    }
}
