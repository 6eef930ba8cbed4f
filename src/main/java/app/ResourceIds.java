package app;

public final class ResourceIds {
    public static final class id {
        // View tag key under which a StateOwner is stored
        public static final int state_owner_tag;

        static {
            // Set in a static block, so callers read it at runtime instead of inlining it.
            state_owner_tag = 2131299566;
        }
    }
}
