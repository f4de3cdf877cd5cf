/*
 * Parcelable value for the suggested-update case, carrying a non-null link. It has the same shape
 * as HardUpdate but is a separate type, so equals never matches a HardUpdate with the same link.
 * All value methods use link only, and the parcel holds just that string.
 */
package app.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.google.android.gms.internal.measurement.H0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 建議更新：[link] 為更新網址。
 *
 * @see UpdateNecessity
 */
public final class SoftUpdate extends ParcelableBase {
    public static final Parcelable.Creator<SoftUpdate> CREATOR;
    public final String link;

    public SoftUpdate(String link) {
        super();
        // Rejecting null here keeps hashCode and toString free of null checks.
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SoftUpdate)) return false;
        SoftUpdate other = (SoftUpdate) obj;
        return Intrinsics.areEqual(this.link, other.link);
    }

    @Override
    public final int hashCode() {
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        return H0_2.i(new StringBuilder("SoftUpdate(link="), this.link, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.link);
    }

    static {
        // Number 6 keeps this creator distinct from the 3, 4 and 5 used by the other update
        // classes.
        CREATOR = new ParcelCreator(6);
    }
}
