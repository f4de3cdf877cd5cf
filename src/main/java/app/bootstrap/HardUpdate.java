/*
 * Immutable parcelable value for the forced-update case, holding one non-null link string.
 * Equality, hashing and the string form all depend only on link, and writeToParcel writes just
 * that one string, so the matching creator has exactly one string to read back.
 */
package app.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.google.android.gms.internal.measurement.H0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 強制更新：[link] 為更新網址。
 *
 * @see UpdateNecessity
 */
public final class HardUpdate extends ParcelableBase {
    public static final Parcelable.Creator<HardUpdate> CREATOR;
    public final String link;

    public HardUpdate(String link) {
        super();
        // A null link throws here, which is why hashCode and toString can use link with no null
        // check.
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
        if (!(obj instanceof HardUpdate)) return false;
        HardUpdate other = (HardUpdate) obj;
        return Intrinsics.areEqual(this.link, other.link);
    }

    @Override
    public final int hashCode() {
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        return H0_2.i(new StringBuilder("HardUpdate(link="), this.link, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.link);
    }

    static {
        // Each update class in this package gives ParcelCreator a different number (3, 4, 5, 6),
        // so this one must stay distinct from the others.
        CREATOR = new ParcelCreator(4);
    }
}
