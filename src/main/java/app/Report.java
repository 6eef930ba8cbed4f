/*
 * Nested abstract types with no state; only Organization declares a method, getClsId, which its
 * subclasses must implement.
 */
package app;

/**
 * A crash report's sections; the application details name the organization by its cls id.
 */
public abstract class Report {
    public abstract static class Section {
        public abstract static class Details {
            public abstract static class Organization {
                public abstract String getClsId();
            }
        }
    }
}
