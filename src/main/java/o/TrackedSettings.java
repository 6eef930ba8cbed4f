/*
 * Holds one app's mutable settings record, keyed by a fixed appId, and records in a dirty flag
 * whether any field changed since the flag was last cleared. Every accessor first asks the owner's
 * scheduler to confirm it is on the worker thread, and the class has no synchronization of its
 * own. Setters compare the old and new values and set dirty only on a real change, and dirty stays
 * set until clearDirty. A few setters normalize their input: empty strings become null, tags are
 * copied, and the index must be non-negative.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class TrackedSettings {
    /**
     * Fixed for the object's life and has no setter; the constructor requires it to be non-empty.
     */
    private final String appId;
    private String label;
    private String title;
    private String summary;
    private String email;
    private long flags;
    private String region;
    private long index;
    private String deviceId;
    private String name;
    private String url;
    private long priority;
    private long interval;
    private long maxSize;
    private long lastSyncTime;
    private long weight;
    private boolean enabled;
    private long total;
    private long retryCount;
    /**
     * Nullable, so it has three states (unset, true and false) and is compared with
     * Values.booleansEqual rather than ==.
     */
    private Boolean flagged;
    private long limit;
    private long startedAt;
    private long startTime;
    private String description;
    private long endTime;
    /**
     * Holds a private copy made in setTags.
     */
    private List<String> tags;
    private long count;
    private long expiresAt;
    /**
     * Supplies both the scheduler used for every thread check and the log that incrementIndex
     * writes to.
     */
    private final ServiceHost owner;
    /**
     * Raised by any setter whose new value differs from the old one, and by incrementIndex without
     * comparing; only clearDirty lowers it.
     */
    private boolean dirty;
    private long offset;
    private boolean visible;
    private boolean locked;

    /**
     * Requires a non-null owner and a non-empty appId, and must itself run on the worker thread.
     */
    TrackedSettings(ServiceHost owner, String appId) {
        super();
        Checks.checkNotNull(owner);
        Checks.checkNotEmpty(appId);
        this.owner = owner;
        this.appId = appId;
        this.owner.getScheduler().checkOnWorkerThread();
    }

    /**
     * A new object starts clean, because dirty defaults to false even though every field is null
     * or zero.
     */
    public final boolean isDirty() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.dirty;
    }

    public final void clearDirty() {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty = false;
    }

    public final String getAppId() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.appId;
    }

    public final String getLabel() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.label;
    }

    public final void setLabel(String label) {
        this.owner.getScheduler().checkOnWorkerThread();
        // Unlike name, region and deviceId, label is stored as given, so an empty string is not
        // turned into null here.
        this.dirty = this.dirty | !Values.stringsEqual(this.label, label);
        this.label = label;
    }

    public final String getName() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.name;
    }

    public final void setName(String name) {
        this.owner.getScheduler().checkOnWorkerThread();
        String paramString = name;
        // Empty input is turned into null before comparing, so setName("") compares and stores
        // null rather than an empty string; TextUtils.isEmpty also treats null as empty.
        if (TextUtils.isEmpty(name)) {
            paramString = null;
        }
        this.dirty = this.dirty | !Values.stringsEqual(this.name, paramString);
        this.name = paramString;
    }

    public final String getRegion() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.region;
    }

    public final void setRegion(String region) {
        this.owner.getScheduler().checkOnWorkerThread();
        String str = region;
        // Same empty-to-null rule as setName.
        if (TextUtils.isEmpty(region)) {
            str = null;
        }
        this.dirty = this.dirty | !Values.stringsEqual(this.region, str);
        this.region = str;
    }

    public final String getDeviceId() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.owner.getScheduler().checkOnWorkerThread();
        String paramString = deviceId;
        // Same empty-to-null rule as setName.
        if (TextUtils.isEmpty(deviceId)) {
            paramString = null;
        }
        this.dirty = this.dirty | !Values.stringsEqual(this.deviceId, paramString);
        this.deviceId = paramString;
    }

    public final String getDescription() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.description;
    }

    public final void setDescription(String description) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty = this.dirty | !Values.stringsEqual(this.description, description);
        this.description = description;
    }

    public final String getSummary() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.summary;
    }

    public final void setSummary(String summary) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty = this.dirty | !Values.stringsEqual(this.summary, summary);
        this.summary = summary;
    }

    public final long getMaxSize() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.maxSize;
    }

    public final void setMaxSize(long l) {
        this.owner.getScheduler().checkOnWorkerThread();
        // The |= keeps an earlier change recorded: setting maxSize from 5 to 7 and back to 5 still
        // leaves dirty true.
        this.dirty |= this.maxSize != l;
        this.maxSize = l;
    }

    public final long getLimit() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.limit;
    }

    public final void setLimit(long l) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.limit != l;
        this.limit = l;
    }

    public final String getUrl() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.url;
    }

    public final void setUrl(String url) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty = this.dirty | !Values.stringsEqual(this.url, url);
        this.url = url;
    }

    public final long getLastSyncTime() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.lastSyncTime;
    }

    public final void setLastSyncTime(long l) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.lastSyncTime != l;
        this.lastSyncTime = l;
    }

    public final String getEmail() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.email;
    }

    public final void setEmail(String email) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty = this.dirty | !Values.stringsEqual(this.email, email);
        this.email = email;
    }

    public final long getCount() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.count;
    }

    public final void setCount(long l) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.count != l;
        this.count = l;
    }

    public final long getStartedAt() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.startedAt;
    }

    public final void setStartedAt(long l) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.startedAt != l;
        this.startedAt = l;
    }

    public final long getEndTime() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.endTime;
    }

    public final void setEndTime(long l) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.endTime != l;
        this.endTime = l;
    }

    public final boolean isEnabled() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.enabled != enabled;
        this.enabled = enabled;
    }

    public final void setIndex(long l) {
        boolean bool;
        if (l >= 0L) {
            bool = true;
        } else {
            bool = false;
        }
        // Validated before the thread check, so a negative index such as -1 passes false to
        // Checks.checkArgument even when called off the worker thread.
        Checks.checkArgument(bool);
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.index != l;
        this.index = l;
    }

    public final long getIndex() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.index;
    }

    public final long getInterval() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.interval;
    }

    public final void setInterval(long l) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.interval != l;
        this.interval = l;
    }

    public final long getFlags() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.flags;
    }

    public final void setFlags(long l) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.flags != l;
        this.flags = l;
    }

    /** Advances the index, wrapping to 0 once it would exceed Integer.MAX_VALUE. */
    public final void incrementIndex() {
        this.owner.getScheduler().checkOnWorkerThread();
        // Computed in long so the +1 cannot overflow; for example, index 2147483647 gives
        // 2147483648, which is above the int range and resets to 0 after a warning naming the
        // appId.
        long l2 = this.index + 1L;
        long l1 = l2;
        if (l2 > 2147483647L) {
            this.owner.getLog().warn().logWithArg("Bundle index overflow. appId", LogValue.wrap(this.appId));
            l1 = 0L;
        }
        // Marked dirty without comparing, because with a non-negative index the new value is
        // either index+1 or a wrap to 0 from at least 2147483647, so it never equals the old
        // value.
        this.dirty = true;
        this.index = l1;
    }

    public final long getStartTime() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.startTime;
    }

    public final void setStartTime(long l) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.startTime != l;
        this.startTime = l;
    }

    public final long getPriority() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.priority;
    }

    public final void setPriority(long l) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.priority != l;
        this.priority = l;
    }

    public final long getWeight() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.weight;
    }

    public final void setWeight(long l) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.weight != l;
        this.weight = l;
    }

    public final long getRetryCount() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.retryCount;
    }

    public final void setRetryCount(long l) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.retryCount != l;
        this.retryCount = l;
    }

    public final long getTotal() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.total;
    }

    public final void setTotal(long l) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.total != l;
        this.total = l;
    }

    public final long getOffset() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.offset;
    }

    public final void setOffset(long l) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.offset != l;
        this.offset = l;
    }

    public final String getTitle() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.title;
    }

    /** Returns the current title and clears it. */
    public final String consumeTitle() {
        this.owner.getScheduler().checkOnWorkerThread();
        String str = this.title;
        // The old value is read first so it can still be returned; clearing goes through setTitle
        // so the removal passes the same change check as any other set.
        this.setTitle(null);
        return str;
    }

    public final void setTitle(String title) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty = this.dirty | !Values.stringsEqual(this.title, title);
        this.title = title;
    }

    public final long getExpiresAt() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.expiresAt;
    }

    public final void setExpiresAt(long l) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.expiresAt != l;
        this.expiresAt = l;
    }

    public final boolean isVisible() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.visible != visible;
        this.visible = visible;
    }

    public final boolean isLocked() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.locked;
    }

    public final void setLocked(boolean locked) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.dirty |= this.locked != locked;
        this.locked = locked;
    }

    public final Boolean getFlagged() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.flagged;
    }

    public final void setFlagged(Boolean flagged) {
        this.owner.getScheduler().checkOnWorkerThread();
        // A null argument is a real value here, distinct from false.
        this.dirty |= !Values.booleansEqual(this.flagged, flagged);
        this.flagged = flagged;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this record without
     * raising dirty.
     */
    public final List<String> getTags() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.tags;
    }

    public final void setTags(List<String> tags) {
        this.owner.getScheduler().checkOnWorkerThread();
        // When Values.listsEqual reports the lists equal, nothing is assigned, so the stored list
        // stays the earlier copy rather than becoming the caller's list.
        if (!Values.listsEqual(this.tags, tags)) {
            this.dirty = true;
            List<String> paramList = tags;
            if (tags != null) {
                // Copied so later edits to the caller's list neither change this record nor slip
                // past the dirty flag; a null argument is stored as null.
                paramList = new ArrayList<String>(tags);
            }
            this.tags = paramList;
        }
    }
}
