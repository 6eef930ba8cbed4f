package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement's channel messages (ChannelHistory): a channel's result (its id, whether it is
 * new, its previous and current state), a state (two bit sets as words, the newest timestamp and
 * the timestamp history of each index) and their indexed timestamps. Written as plain messages with
 * builders; a built message does not change.
 */
final class Protos {
    private Protos() {
    }

    static final class ChannelResult extends ProtoMessage {
        final int id;
        final boolean isNew;
        final ChannelState previous;
        final ChannelState current;

        private ChannelResult(Builder builder) {
            this.id = builder.id;
            this.isNew = builder.isNew;
            this.previous = builder.previous;
            this.current = builder.current;
        }

        static Builder newBuilder() {
            return new Builder();
        }

        static final class Builder extends ProtoMessage.Builder<ChannelResult, Builder> {
            private int id;
            private boolean isNew;
            private ChannelState previous;
            private ChannelState current;

            final Builder setId(int id) {
                this.id = id;
                return this;
            }

            final Builder setNew(boolean isNew) {
                this.isNew = isNew;
                return this;
            }

            final Builder setPrevious(ChannelState previous) {
                this.previous = previous;
                return this;
            }

            final boolean hasPrevious() {
                return previous != null;
            }

            final ChannelState getPrevious() {
                return previous;
            }

            final Builder setCurrent(ChannelState.Builder current) {
                this.current = current.build();
                return this;
            }

            final ChannelResult build() {
                return new ChannelResult(this);
            }
        }
    }

    static final class ChannelState extends ProtoMessage {
        final List<Long> primaryBits;
        final List<Long> secondaryBits;
        final List<IndexedTimestamp> latestTimestamps;
        private final List<IndexedTimestampList> timestampHistory;

        private ChannelState(Builder builder) {
            this.primaryBits = copy(builder.primaryBits);
            this.secondaryBits = copy(builder.secondaryBits);
            this.latestTimestamps = copy(builder.latestTimestamps);
            this.timestampHistory = copy(builder.timestampHistory);
        }

        final List<IndexedTimestampList> getTimestampHistoryList() {
            return timestampHistory;
        }

        static Builder newBuilder() {
            return new Builder();
        }

        static final class Builder extends ProtoMessage.Builder<ChannelState, Builder> {
            private List<Long> primaryBits;
            private List<Long> secondaryBits;
            private List<IndexedTimestamp> latestTimestamps;
            private List<IndexedTimestampList> timestampHistory;

            final Builder setPrimaryBits(List<Long> words) {
                this.primaryBits = words;
                return this;
            }

            final Builder setSecondaryBits(List<Long> words) {
                this.secondaryBits = words;
                return this;
            }

            /** A null list leaves the state without newest timestamps. */
            final Builder setLatestTimestamps(List<IndexedTimestamp> latest) {
                this.latestTimestamps = latest;
                return this;
            }

            final Builder setTimestampHistory(List<IndexedTimestampList> history) {
                this.timestampHistory = history;
                return this;
            }

            final ChannelState build() {
                return new ChannelState(this);
            }
        }
    }

    static final class IndexedTimestamp extends ProtoMessage {
        final int index;
        final long timestamp;

        private IndexedTimestamp(int index, long timestamp) {
            this.index = index;
            this.timestamp = timestamp;
        }

        static Builder newBuilder() {
            return new Builder();
        }

        static final class Builder extends ProtoMessage.Builder<IndexedTimestamp, Builder> {
            private int index;
            private long timestamp;

            final Builder setIndex(int index) {
                this.index = index;
                return this;
            }

            final Builder setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                return this;
            }

            final IndexedTimestamp build() {
                return new IndexedTimestamp(index, timestamp);
            }
        }
    }

    static final class IndexedTimestampList extends ProtoMessage {
        private final Integer index;
        private final List<Long> timestamps;

        private IndexedTimestampList(Integer index, List<Long> timestamps) {
            this.index = index;
            this.timestamps = copy(timestamps);
        }

        final boolean hasIndex() {
            return index != null;
        }

        final int getIndex() {
            return index == null ? 0 : index;
        }

        final int getTimestampsCount() {
            return timestamps.size();
        }

        final long getTimestamps(int position) {
            return timestamps.get(position);
        }

        final List<Long> getTimestampsList() {
            return timestamps;
        }

        final Builder toBuilder() {
            Builder builder = new Builder();
            builder.index = index;
            builder.timestamps.addAll(timestamps);
            return builder;
        }

        static Builder newBuilder() {
            return new Builder();
        }

        static final class Builder extends ProtoMessage.Builder<IndexedTimestampList, Builder> {
            private Integer index;
            private final List<Long> timestamps = new ArrayList<>();

            final Builder setIndex(int index) {
                this.index = index;
                return this;
            }

            final Builder addTimestamp(long timestamp) {
                timestamps.add(timestamp);
                return this;
            }

            final Builder addAllTimestamps(Iterable<Long> values) {
                for (Long value : values) {
                    timestamps.add(value);
                }
                return this;
            }

            final Builder clearTimestamps() {
                timestamps.clear();
                return this;
            }

            final IndexedTimestampList build() {
                return new IndexedTimestampList(index, timestamps);
            }
        }
    }

    private static <T> List<T> copy(List<T> list) {
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
    }
}
