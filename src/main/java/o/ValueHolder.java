/*
 * Mutable bag of thirty-five values: thirty-two strings, one boolean and two ints. Each value has
 * a setter that stores its argument unchanged. Only padding also has a getter, so other values are
 * read by code in package o through the fields directly.
 */
package o;

public class ValueHolder {
    /**
     * The fields have no access modifier, so any class in package o can read or overwrite them
     * without the setters. String fields start as null.
     */
    String appCompatView;
    String componentThree;
    /**
     * Starts false, so an unset flag cannot be told apart from one set to false.
     */
    boolean sessionToken;
    String sessionResultWrapper;
    String rating;
    String activityResult;
    String readValue;
    String componentFive;
    String mediaCustomAction;
    String componentFour;
    String immLeaks;
    String padding;
    String hasDecor;
    String iconCompat;
    String remoteAction;
    String mediaDescription;
    String mediaMetadata;
    String sessionQueueItem;
    String expandedFormat;
    String parcelableVolume;
    String contentView;
    String mediaSearchResult;
    String mediaItemReceiver;
    String keep;
    String backPressedLifecycle;
    String playbackState;
    String mediaExtraBinder;
    String backgroundResource;
    String writeValue;
    /**
     * Starts at 0 when never set. setIcon stores any int, including negatives, with no range
     * check.
     */
    int icon;
    String mediaItem;
    String checked;
    String itemInvoker;
    String checkable;
    /**
     * Like icon, defaults to 0, and its setter stores whatever int it receives.
     */
    int playbackCustomAction;

    /**
     * Returns null until setPadding has been called.
     */
    public String getPadding() {
        return padding;
    }
    public void setPadding(String padding) {
        this.padding = padding;
    }

    /**
     * Each setter replaces its field outright, and passing null resets a String field to its
     * initial state.
     */
    public void setAppCompatView(String value) {
        this.appCompatView = value;
    }

    public void setBackgroundResource(String backgroundResource) {
        this.backgroundResource = backgroundResource;
    }

    public void setBackPressedLifecycle(String value) {
        this.backPressedLifecycle = value;
    }

    /**
     * Takes a primitive boolean, so unlike the String setters it cannot store null.
     */
    public void setSessionToken(boolean value) {
        this.sessionToken = value;
    }

    public void setCheckable(String checkable) {
        this.checkable = checkable;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public void setPlaybackCustomAction(int value) {
        this.playbackCustomAction = value;
    }

    public void setMediaItem(String value) {
        this.mediaItem = value;
    }

    public void setComponentFour(String value) {
        this.componentFour = value;
    }

    public void setMediaMetadata(String value) {
        this.mediaMetadata = value;
    }

    public void setSessionResultWrapper(String value) {
        this.sessionResultWrapper = value;
    }

    public void setRemoteAction(String value) {
        this.remoteAction = value;
    }

    public void setRating(String value) {
        this.rating = value;
    }

    public void setMediaCustomAction(String value) {
        this.mediaCustomAction = value;
    }

    public void setIcon(int value) {
        this.icon = value;
    }

    public void setMediaItemReceiver(String value) {
        this.mediaItemReceiver = value;
    }

    public void setIconCompat(String value) {
        this.iconCompat = value;
    }

    public void setComponentFive(String value) {
        this.componentFive = value;
    }

    public void setKeep(String value) {
        this.keep = value;
    }

    public void setExpandedFormat(String expandedFormat) {
        this.expandedFormat = expandedFormat;
    }

    public void setPlaybackState(String value) {
        this.playbackState = value;
    }

    public void setItemInvoker(String value) {
        this.itemInvoker = value;
    }

    public void setActivityResult(String value) {
        this.activityResult = value;
    }

    public void setMediaDescription(String value) {
        this.mediaDescription = value;
    }

    public void setSessionQueueItem(String value) {
        this.sessionQueueItem = value;
    }

    public void setHasDecor(String hasDecor) {
        this.hasDecor = hasDecor;
    }

    public void setImmLeaks(String value) {
        this.immLeaks = value;
    }

    public void setComponentThree(String value) {
        this.componentThree = value;
    }

    public void setMediaSearchResult(String value) {
        this.mediaSearchResult = value;
    }

    public void setReadValue(String value) {
        this.readValue = value;
    }

    public void setContentView(String contentView) {
        this.contentView = contentView;
    }

    public void setParcelableVolume(String value) {
        this.parcelableVolume = value;
    }

    public void setMediaExtraBinder(String value) {
        this.mediaExtraBinder = value;
    }

    /**
     * readValue and writeValue are separate fields; setting one leaves the other untouched.
     */
    public void setWriteValue(String writeValue) {
        this.writeValue = writeValue;
    }
}
