/*
 * Defines four message types that nest: a ChannelResult holds a previous and a current
 * ChannelState, and a ChannelState holds lists of bit words, IndexedTimestamps and
 * IndexedTimestampLists. Each type keeps one static default instance, and its private Builder
 * constructor starts from that instance and writes fields through edit(). Whole-list setters go
 * through listOf, while appenders first pass the field through modifiable and store the result
 * back. dynamicMethod answers operations 1, 2 and 4 only.
 */
package app;

import java.util.List;

/**
 * The measurement's channel messages (ChannelHistory), on the protobuf-lite runtime copy
 * (ProtoMessage): a channel's result (its id, whether it is new, its previous and current state), a
 * state (two bit sets as words, the newest timestamp and the timestamp history of each index) and
 * their indexed timestamps. They are built, not parsed: dynamicMethod answers the new instance, the
 * new builder and the default instance.
 */
final class Protos {
    private Protos() {
    }

    /**
     * A null argument becomes the runtime's empty list, so these setters never store null in a
     * list field; any other list is wrapped in a new ProtoList.
     */
    private static <E> ProtoList<E> listOf(List<E> elements) {
        return elements == null ? ProtoMessage.emptyProtobufList() : new ProtoList<>(elements);
    }

    /**
     * Returns the list itself when it already accepts changes, otherwise the runtime's mutable
     * copy; the caller must store the result back into the field before adding, as addTimestamp
     * does.
     */
    private static <E> ProtoList<E> modifiable(ProtoList<E> list) {
        return list.isModifiable() ? list : ProtoMessage.mutableCopy(list);
    }

    /**
     * Every new instance, DEFAULT_INSTANCE included, starts with id 0, isNew false and both states
     * null.
     */
    static final class ChannelResult extends ProtoMessage<ChannelResult, ChannelResult.Builder> {
        private static final ChannelResult DEFAULT_INSTANCE = new ChannelResult();
        private int id;
        private boolean isNew;
        private ChannelState previous;
        private ChannelState current;

        static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
            // Operation 1 gives a fresh message, 2 a fresh Builder and 4 the shared default;
            // operation 3 and 5 to 7 fall to default and throw UnsupportedOperationException.
            switch (method) {
                case 1:
                    return new ChannelResult();
                case 2:
                    return new Builder();
                case 4:
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static final class Builder extends ProtoMessage.Builder<ChannelResult, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Each setter writes through edit() and returns this, so calls can be chained.
             */
            final Builder setId(int id) {
                edit().id = id;
                return this;
            }

            final Builder setNew(boolean isNew) {
                edit().isNew = isNew;
                return this;
            }

            final Builder setPrevious(ChannelState previous) {
                edit().previous = previous;
                return this;
            }

            /**
             * Reads instance directly rather than through edit(), so checking counts as no change;
             * true only after setPrevious with a non-null state.
             */
            final boolean hasPrevious() {
                return instance.previous != null;
            }

            final ChannelState getPrevious() {
                return instance.previous;
            }

            /**
             * Takes a builder, not a message, and stores what its build() returns at this call; a
             * null builder throws NullPointerException.
             */
            final Builder setCurrent(ChannelState.Builder current) {
                edit().current = current.build();
                return this;
            }
        }
    }

    /**
     * All four lists start as the runtime's empty list; each setter replaces a whole list and none
     * appends.
     */
    static final class ChannelState extends ProtoMessage<ChannelState, ChannelState.Builder> {
        private static final ChannelState DEFAULT_INSTANCE = new ChannelState();
        private ProtoList<Long> primaryBits = emptyProtobufList();
        private ProtoList<Long> secondaryBits = emptyProtobufList();
        private ProtoList<IndexedTimestamp> latestTimestamps = emptyProtobufList();
        private ProtoList<IndexedTimestampList> timestampHistory = emptyProtobufList();

        /**
         * Hands out the field itself, not a copy made here.
         */
        final List<IndexedTimestampList> getTimestampHistoryList() {
            return timestampHistory;
        }

        static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
            switch (method) {
                case 1:
                    return new ChannelState();
                case 2:
                    return new Builder();
                case 4:
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static final class Builder extends ProtoMessage.Builder<ChannelState, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Each Long is one word of the bit set, kept in the given order; a null list leaves
             * the same empty list as never calling the setter.
             */
            final Builder setPrimaryBits(List<Long> words) {
                edit().primaryBits = listOf(words);
                return this;
            }

            final Builder setSecondaryBits(List<Long> words) {
                edit().secondaryBits = listOf(words);
                return this;
            }

            /** A null list leaves the state without newest timestamps. */
            final Builder setLatestTimestamps(List<IndexedTimestamp> latest) {
                edit().latestTimestamps = listOf(latest);
                return this;
            }

            final Builder setTimestampHistory(List<IndexedTimestampList> history) {
                edit().timestampHistory = listOf(history);
                return this;
            }
        }
    }

    /**
     * Neither field has a presence flag, so an index or timestamp of 0 cannot be told apart from
     * one never set.
     */
    static final class IndexedTimestamp extends ProtoMessage<IndexedTimestamp, IndexedTimestamp.Builder> {
        private static final IndexedTimestamp DEFAULT_INSTANCE = new IndexedTimestamp();
        private int index;
        private long timestamp;

        static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
            // Same operation table as the other message types.
            switch (method) {
                case 1:
                    return new IndexedTimestamp();
                case 2:
                    return new Builder();
                case 4:
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static final class Builder extends ProtoMessage.Builder<IndexedTimestamp, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            final Builder setIndex(int index) {
                edit().index = index;
                return this;
            }

            final Builder setTimestamp(long timestamp) {
                edit().timestamp = timestamp;
                return this;
            }
        }
    }

    /**
     * hasIndex records whether setIndex was ever called, so an explicit index 0 differs from no
     * index.
     */
    static final class IndexedTimestampList extends ProtoMessage<IndexedTimestampList, IndexedTimestampList.Builder> {
        private static final IndexedTimestampList DEFAULT_INSTANCE = new IndexedTimestampList();
        private boolean hasIndex;
        private int index;
        private ProtoList<Long> timestamps = emptyProtobufList();

        final boolean hasIndex() {
            return hasIndex;
        }

        final int getIndex() {
            return index;
        }

        final int getTimestampsCount() {
            return timestamps.size();
        }

        /**
         * Unboxes the stored Long; a position outside 0 to count minus 1 fails in the list's get.
         */
        final long getTimestamps(int position) {
            return timestamps.get(position);
        }

        /**
         * Returns the field itself, the same list getTimestamps reads from.
         */
        final List<Long> getTimestampsList() {
            return timestamps;
        }

        /**
         * Copies the timestamps in order into a fresh builder and sets the index only when
         * hasIndex is true; index 3 with [10, 20] gives a builder with index 3 and [10, 20], while
         * an unset index stays unset.
         */
        final Builder toBuilder() {
            Builder builder = newBuilder().addAllTimestamps(timestamps);
            return hasIndex ? builder.setIndex(index) : builder;
        }

        static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
            switch (method) {
                case 1:
                    return new IndexedTimestampList();
                case 2:
                    return new Builder();
                case 4:
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static final class Builder extends ProtoMessage.Builder<IndexedTimestampList, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Setting the flag together with the value is what makes hasIndex true even for index
             * 0.
             */
            final Builder setIndex(int index) {
                IndexedTimestampList message = edit();
                message.index = index;
                message.hasIndex = true;
                return this;
            }

            final Builder addTimestamp(long timestamp) {
                IndexedTimestampList message = edit();
                // Starting from the empty list, addTimestamp(5) then addTimestamp(7) leaves [5,
                // 7]; the add always goes to the list stored back by this line.
                message.timestamps = modifiable(message.timestamps);
                message.timestamps.add(timestamp);
                return this;
            }

            /**
             * A null iterable throws NullPointerException in the loop, after the field has already
             * been swapped for a modifiable list.
             */
            final Builder addAllTimestamps(Iterable<Long> values) {
                IndexedTimestampList message = edit();
                message.timestamps = modifiable(message.timestamps);
                for (Long value : values) {
                    message.timestamps.add(value);
                }
                return this;
            }

            final Builder clearTimestamps() {
                // Puts back the runtime's empty list rather than clearing in place; a later
                // addTimestamp makes it modifiable again.
                edit().timestamps = emptyProtobufList();
                return this;
            }
        }
    }
}
