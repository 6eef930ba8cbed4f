/*
 * Accumulates per-index flag bits and timestamps for one channel and turns them into a protobuf
 * ChannelResult. One constructor resumes from stored bits, latest timestamps and a single last
 * timestamp per index, and the other starts empty and marks the result as new. record folds each
 * ChannelEvent into the bit sets and timestamp maps, and buildResult snapshots all of it into the
 * current state. Unless history resets are enabled, buildResult also blends in the last timestamps
 * from the previous state's history.
 */
package app;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class ChannelHistory
{
    private final ServiceHost host;
    /**
     * Per index, the recorded timestamps after division by 1000; buildResult sorts these lists in
     * place.
     */
    private Map<Integer, List<Long>> timestampHistory;
    BitSet primaryBits;
    private String scope;
    private Protos.ChannelState previousState;
    private boolean isNew;
    /**
     * Per index, the largest divided timestamp seen so far; record replaces a value only when the
     * new one is strictly larger.
     */
    private Map<Integer, Long> latestTimestamps;
    private BitSet secondaryBits;
    
    /**
     * Seeds each index of lastTimestamps as a one-element history list. The bit sets and
     * latestTimestamps map are stored by reference, so later record calls change the caller's
     * objects. Their values are compared with divided timestamps, so they must already be in that
     * divided scale.
     */
    ChannelHistory(final ServiceHost host, final String scope, final Protos.ChannelState previousState, final BitSet primaryBits, final BitSet secondaryBits, final Map<Integer, Long> latestTimestamps, final Map<Integer, Long> lastTimestamps) {
        this.host = host;
        this.scope = scope;
        this.primaryBits = primaryBits;
        this.secondaryBits = secondaryBits;
        this.latestTimestamps = latestTimestamps;
        this.timestampHistory = new ArrayMap<Integer, List<Long>>();
        if (lastTimestamps != null) {
            for (final Integer index : lastTimestamps.keySet()) {
                final ArrayList<Long> list = new ArrayList<Long>();
                list.add(lastTimestamps.get(index));
                this.timestampHistory.put(index, list);
            }
        }
        this.isNew = false;
        this.previousState = previousState;
    }
    
    /**
     * Starts with empty bit sets and maps, so the result is reported as new and has no previous
     * state.
     */
    ChannelHistory(final ServiceHost host, final String scope) {
        this.host = host;
        this.scope = scope;
        this.isNew = true;
        this.primaryBits = new BitSet();
        this.secondaryBits = new BitSet();
        this.latestTimestamps = new ArrayMap<Integer, Long>();
        this.timestampHistory = new ArrayMap<Integer, List<Long>>();
    }
    
    final void record(final ChannelEvent event) {
        final int index = event.getIndex();
        if (event.secondary != null) {
            // BitSet.set with false clears the bit, so a null field leaves the bit untouched while
            // an explicit false resets it.
            this.secondaryBits.set(index, event.secondary);
        }
        if (event.primary != null) {
            this.primaryBits.set(index, event.primary);
        }
        if (event.lastTimestamp != null) {
            final Long previous = this.latestTimestamps.get(index);
            final long timestamp = event.lastTimestamp;
            // Integer division drops the last three digits, so 12999 becomes 12; both the
            // comparison and the stored value use this form.
            final long scaled = timestamp / 1000L;
            if (previous == null || scaled > previous) {
                this.latestTimestamps.put(index, timestamp / 1000L);
            }
        }
        if (event.timestamp != null) {
            List<Long> list;
            if ((list = this.timestampHistory.get(index)) == null) {
                list = new ArrayList<Long>();
                this.timestampHistory.put(index, list);
            }
            // The list is cleared only when the feature gate, the scope's RESET_HISTORY flag and
            // the event all agree, so the history restarts from this event's timestamp.
            if (FeatureGate.isAvailable() && this.host.getConfig().isEnabled(this.scope, Flags.RESET_HISTORY) && event.shouldReset()) {
                list.clear();
            }
            list.add(event.timestamp.longValue() / 1000L);
        }
    }
    
    /**
     * list names the indexes whose histories are not merged with the previous state's last
     * timestamp.
     */
    final Protos.ChannelResult buildResult(final int id, final List<Integer> list) {
        final Protos.ChannelResult.Builder builder = Protos.ChannelResult.newBuilder();
        builder.setId(id);
        builder.setNew(this.isNew);
        if (this.previousState != null) {
            builder.setPrevious(this.previousState);
        }
        final Protos.ChannelState.Builder state = Protos.ChannelState.newBuilder();
        state.setPrimaryBits(BitSets.toWords(this.primaryBits));
        state.setSecondaryBits(BitSets.toWords(this.secondaryBits));
        List<Protos.IndexedTimestamp> latest;
        // latestTimestamps can be null only if the first constructor received null; the state then
        // gets a null list.
        if (this.latestTimestamps == null) {
            latest = null;
        }
        else {
            latest = new ArrayList<Protos.IndexedTimestamp>(this.latestTimestamps.size());
            for (final Integer index : this.latestTimestamps.keySet()) {
                final int value = index;
                latest.add((Protos.IndexedTimestamp) (ProtoMessage) Protos.IndexedTimestamp.newBuilder().setIndex(value).setTimestamp(this.latestTimestamps.get(Integer.valueOf(value)).longValue()).build());
            }
        }
        state.setLatestTimestamps(latest);
        List<Protos.IndexedTimestampList> history;
        if (this.timestampHistory == null) {
            history = Collections.emptyList();
        }
        else {
            final ArrayList<Protos.IndexedTimestampList> entries = new ArrayList<Protos.IndexedTimestampList>(this.timestampHistory.size());
            for (final Integer index : this.timestampHistory.keySet()) {
                final Protos.IndexedTimestampList.Builder entry = Protos.IndexedTimestampList.newBuilder().setIndex(index.intValue());
                final List<Long> timestamps = this.timestampHistory.get(index);
                if (timestamps != null) {
                    // The sort is in place, so the stored lists stay sorted afterwards, and
                    // element 0 is the earliest timestamp that the merge below compares against.
                    Collections.sort(timestamps);
                    entry.addAllTimestamps(timestamps);
                }
                entries.add((Protos.IndexedTimestampList) (ProtoMessage) entry.build());
            }
            history = entries;
        }
        // Unless history resets are enabled, carry the last timestamp of each previous entry over into the new history
        if ((!FeatureGate.isAvailable() || !this.host.getConfig().isEnabled(this.scope, Flags.RESET_HISTORY)) && builder.hasPrevious()) {
            final List<Protos.IndexedTimestampList> previousHistory = builder.getPrevious().getTimestampHistoryList();
            if (!previousHistory.isEmpty()) {
                // Copies the list so the set and add calls below never act on the immutable empty
                // list.
                history = new ArrayList<Protos.IndexedTimestampList>(history);
                final Map<Integer, Long> previousLastTimestamps = new ArrayMap<Integer, Long>();
                for (final Protos.IndexedTimestampList entry : previousHistory) {
                    if (entry.hasIndex() && entry.getTimestampsCount() > 0) {
                        final int index = entry.getIndex();
                        // Keeps the final element of each previous list; entries with no index or
                        // no timestamps contribute nothing.
                        previousLastTimestamps.put(index, entry.getTimestamps(entry.getTimestampsCount() - 1));
                    }
                }
                for (int i = 0; i < history.size(); ++i) {
                    final Protos.IndexedTimestampList entry = history.get(i);
                    Integer key;
                    if (entry.hasIndex()) {
                        key = entry.getIndex();
                    }
                    else {
                        key = null;
                    }
                    // remove rather than get, so afterwards the map holds only indexes missing
                    // from the new history; an excluded index is removed too, so it is not
                    // re-added below.
                    final Long last = previousLastTimestamps.remove(key);
                    if (last != null && (list == null || !list.contains(entry.getIndex()))) {
                        final ArrayList<Long> merged = new ArrayList<Long>();
                        // The previous last timestamp is prepended only if it is strictly earlier
                        // than the first new one: previous 50 with new [60, 70] gives [50, 60,
                        // 70], while 60 or 80 leaves [60, 70].
                        if (last < entry.getTimestamps(0)) {
                            merged.add(last);
                        }
                        merged.addAll(entry.getTimestampsList());
                        history.set(i, (Protos.IndexedTimestampList) (ProtoMessage) ((Protos.IndexedTimestampList.Builder) (ProtoMessage.Builder) entry.toBuilder()).clearTimestamps().addAllTimestamps(merged).build());
                    }
                }
                // Indexes that exist only in the previous history carry over as single-timestamp
                // entries, so previous [10, 40] for index 3 becomes [40].
                for (final Integer index : previousLastTimestamps.keySet()) {
                    history.add((Protos.IndexedTimestampList) (ProtoMessage) Protos.IndexedTimestampList.newBuilder().setIndex(index.intValue()).addTimestamp(previousLastTimestamps.get(index).longValue()).build());
                }
            }
        }
        state.setTimestampHistory(history);
        builder.setCurrent(state);
        return (Protos.ChannelResult) (ProtoMessage) builder.build();
    }
}
