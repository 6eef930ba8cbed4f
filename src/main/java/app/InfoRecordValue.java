/*
 * An immutable record filled from its Builder. Each setter stores one field and returns the same
 * builder so calls can be chained, and build copies every field into a new InfoRecordValue. Fields
 * that were never set stay null, and number stays 0. A builder can be built again after more
 * setter calls, and records built earlier keep their own copies.
 */
package app;

/**
 * The InfoRecord that InfoRecord.builder() builds: the values set on its builder.
 */
final class InfoRecordValue extends InfoRecord {
    private final String read;
    private final String written;
    private final int number;
    private final String type;
    private final String title;
    private final String label;
    private final String name;
    private final String description;

    /**
     * Copies the builder's values once, so later setter calls on that builder do not change this
     * record.
     */
    private InfoRecordValue(Builder builder) {
        this.read = builder.read;
        this.written = builder.written;
        this.number = builder.number;
        this.type = builder.type;
        this.title = builder.title;
        this.label = builder.label;
        this.name = builder.name;
        this.description = builder.description;
    }

    /**
     * Mutable and unsynchronized, so one thread should fill it and call build.
     */
    static final class Builder extends InfoRecord.Builder {
        private String read;
        private String written;
        private int number;
        private String type;
        private String title;
        private String label;
        private String name;
        private String description;

        @Override
        public InfoRecord build() {
            return new InfoRecordValue(this);
        }

        @Override
        public InfoRecord.Builder read(String value) {
            this.read = value;
            return this;
        }

        /**
         * The two write overloads fill different fields: write("5") sets written, while write(5)
         * sets number.
         */
        @Override
        public InfoRecord.Builder write(String value) {
            this.written = value;
            return this;
        }

        @Override
        public InfoRecord.Builder write(int value) {
            this.number = value;
            return this;
        }

        @Override
        public InfoRecord.Builder setType(String value) {
            this.type = value;
            return this;
        }

        @Override
        public InfoRecord.Builder setTitle(String value) {
            this.title = value;
            return this;
        }

        @Override
        public InfoRecord.Builder setLabel(String value) {
            this.label = value;
            return this;
        }

        @Override
        public InfoRecord.Builder setName(String value) {
            this.name = value;
            return this;
        }

        @Override
        public InfoRecord.Builder setDescription(String value) {
            this.description = value;
            return this;
        }
    }
}
