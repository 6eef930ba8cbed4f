/*
 * Holds one string, which may be null, and carries it through an Android Parcel. Instances come
 * either from the Builder, which takes the string directly or copies it from another instance, or
 * from CREATOR, which calls the Parcel constructor. The Parcel constructor and writeToParcel must
 * stay in step: one readString matches the one writeString.
 */
package o;
import app.ParcelableModel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExpirationYear implements ParcelableModel
{
    public static final Parcelable.Creator<ExpirationYear> CREATOR;
    public static final Factory FACTORY;
    private final String value;
    
    static {
        FACTORY = new Factory();
        // The Parcelable framework finds this CREATOR field by its name. createFromParcel and
        // newArray only forward to readValue and newArrayOf.
        CREATOR = (Parcelable.Creator)new Parcelable.Creator<ExpirationYear>() {
            @Override
            public ExpirationYear createFromParcel(final Parcel parcel) {
                return this.readValue(parcel);
            }
            
            @Override
            public ExpirationYear[] newArray(final int n) {
                return this.newArrayOf(n);
            }
            
            public ExpirationYear[] newArrayOf(final int n) {
                return new ExpirationYear[n];
            }
            
            public ExpirationYear readValue(final Parcel parcel) {
                return new ExpirationYear(parcel);
            }
        };
    }
    
    private ExpirationYear(final Builder builder) {
        this.value = builder.value();
    }
    
    public ExpirationYear(final Parcel parcel) {
        this.value = parcel.readString();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public String value() {
        return this.value;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.value);
    }
    
    public static final class Builder
    {
        private String value;
        
        /**
         * A null argument returns the builder unchanged, so any value set earlier stays.
         */
        public Builder from(final ExpirationYear expirationYear) {
            Builder value = this;
            if (expirationYear != null) {
                value = this.value(expirationYear.value());
            }
            return value;
        }
        
        /**
         * Expects the parcel to hold a nested ExpirationYear written with writeParcelable, not the
         * bare string that writeToParcel writes. A null read falls through to from(null) and
         * leaves the builder unchanged.
         */
        public final Builder from(final Parcel parcel) {
            return this.from((ExpirationYear)parcel.readParcelable(ExpirationYear.class.getClassLoader()));
        }
        
        public ExpirationYear build() {
            return new ExpirationYear(this);
        }
        
        public final String value() {
            return this.value;
        }
        
        public final Builder value(final String value) {
            this.value = value;
            return this;
        }
    }
    
    public static final class Factory
    {
        private Factory() {
        }
    }
}
