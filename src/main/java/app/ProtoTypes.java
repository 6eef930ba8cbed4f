/*
 * Holds the nested message types the other message code refers to; Entry.Kind looks its constants
 * up by number.
 */
package app;

/**
 * The messages' types that NonNullCheck names: an Entry's Kind, an enum field. Its constants and
 * their numbers are in no file, so no number stands for one.
 */
public final class ProtoTypes {
    private ProtoTypes() {
    }

    public static final class Entry {
        private Entry() {
        }

        public enum Kind {
            ;

            private final int number;

            Kind(int number) {
                this.number = number;
            }

            /**
             * Scans values() in order and returns the first constant whose number matches; with no
             * constants declared, it always returns null.
             */
            public static Kind fromNumber(int number) {
                for (Kind kind : values()) {
                    if (kind.number == number) {
                        return kind;
                    }
                }
                return null;
            }
        }
    }
}
