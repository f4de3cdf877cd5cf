/*
 * Parcelable result saying no update is needed, carrying only whether the user is logged in.
 * Equality, hash and string form use isLogin alone, and writeToParcel stores it as an int.
 */
package app.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

/**
 * 無需更新。
 *
 * @see UpdateNecessity
 */
public final class NoUpdateRequired extends ParcelableBase {
    public static final Parcelable.Creator<NoUpdateRequired> CREATOR;

    public final boolean isLogin;

    public NoUpdateRequired(boolean isLogin) {
        this.isLogin = isLogin;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NoUpdateRequired)) return false;
        NoUpdateRequired other = (NoUpdateRequired) obj;
        return this.isLogin == other.isLogin;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLogin);
    }

    @Override
    public final String toString() {
        return "NoUpdateRequired(isLogin=" + this.isLogin + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Written as 1 for true and 0 for false; a reader must treat 1 as true for the value to
        // round-trip.
        parcel.writeInt(this.isLogin ? 1 : 0);
    }

    static {
        // Number 5 keeps this creator distinct from the 3, 4 and 6 given by the sibling update
        // classes.
        CREATOR = new ParcelCreator(5);
    }
}
