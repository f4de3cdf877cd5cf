/*
 * Stateless parcelable marking a failed update, with one shared INSTANCE. Any two UpdateFailure
 * objects are equal and share a fixed hash code, and writeToParcel writes a single int 1 that
 * holds no field.
 */
package app.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

/**
 * 更新流程失敗。
 *
 * @see UpdateNecessity
 */
public final class UpdateFailure extends ParcelableBase {
    public static final UpdateFailure INSTANCE;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof UpdateFailure;
    }

    @Override
    public final int hashCode() {
        // A constant hash is enough because the type has no fields and every instance is equal.
        return 1472832538;
    }

    @Override
    public final String toString() {
        return "Failure";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(1);
    }

    public static final Parcelable.Creator<UpdateFailure> CREATOR;

    static {
        INSTANCE = new UpdateFailure();
        CREATOR = new ParcelCreator(3);
    }
}
