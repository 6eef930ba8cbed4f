/*
 * A Parcelable bundle of an IntentSender, an optional fill-in Intent, and a flag mask and values,
 * assembled through the nested Builder. writeToParcel and the Parcel constructor must handle the
 * four fields in the same order: sender, intent, flagsValues, flagsMask. Fields are final, so a
 * request cannot change after build or unparcelling.
 */
package o;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    /**
     * Recreates instances from a parcel through the package-private Parcel constructor, as
     * Parcelable requires.
     */
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new Parcelable.Creator<IntentSenderRequest>() {
        public IntentSenderRequest createFromParcel(Parcel parcel) {
            return new IntentSenderRequest(parcel);
        }

        public IntentSenderRequest[] newArray(int i) {
            return new IntentSenderRequest[i];
        }
    };
    private final Intent intent;
    private final int flagsMask;
    private final int flagsValues;
    private final IntentSender sender;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This takes values before mask, the reverse of the argument order in Builder.setFlags.
     */
    IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsValues, int flagsMask) {
        this.sender = intentSender;
        this.intent = intent;
        this.flagsValues = flagsValues;
        this.flagsMask = flagsMask;
    }

    public IntentSender getIntentSender() {
        return this.sender;
    }

    public Intent getIntent() {
        return this.intent;
    }

    public int getFlagsValues() {
        return this.flagsValues;
    }

    public int getFlagsMask() {
        return this.flagsMask;
    }

    IntentSenderRequest(Parcel parcel) {
        // Reads must follow writeToParcel's order exactly, or every later field is misread.
        this.sender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
        this.intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        this.flagsValues = parcel.readInt();
        this.flagsMask = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.sender, i);
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.flagsValues);
        parcel.writeInt(this.flagsMask);
    }

    public static final class Builder {
        private Intent intent;
        private int flagsMask;
        private int flagsValues;
        private IntentSender sender;

        /**
         * The intent stays null and both flag fields stay 0 unless the setters are called.
         */
        public Builder(IntentSender intentSender) {
            this.sender = intentSender;
        }

        public Builder setIntent(Intent intent) {
            this.intent = intent;
            return this;
        }

        /**
         * The mask comes first here, but build passes it to the constructor after values.
         */
        public Builder setFlags(int mask, int values) {
            this.flagsMask = mask;
            this.flagsValues = values;
            return this;
        }

        public IntentSenderRequest build() {
            return new IntentSenderRequest(this.sender, this.intent, this.flagsValues, this.flagsMask);
        }
    }
}
