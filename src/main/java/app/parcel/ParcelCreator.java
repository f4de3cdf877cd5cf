/*
 * One creator object serves four update-check result classes, chosen by the kind given at
 * construction. Both methods switch on that same kind, so a creator builds single objects and
 * arrays of the same class.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.bootstrap.HardUpdate;
import app.bootstrap.NoUpdateRequired;
import app.bootstrap.SoftUpdate;
import app.bootstrap.UpdateFailure;

/**
 * Parcelable.Creator of the update-check outcomes; kind selects the class:
 * 3 UpdateFailure, 4 HardUpdate, 5 NoUpdateRequired, 6 SoftUpdate.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 3:
                // The int is read and discarded so the parcel position moves past it; the
                // singleton is returned whatever the int held.
                parcel.readInt();
                return UpdateFailure.INSTANCE;
            case 4:
                return new HardUpdate(parcel.readString());
            case 5:
                // Any nonzero int becomes true, e.g. 2 gives true and 0 gives false.
                return new NoUpdateRequired(parcel.readInt() != 0);
            case 6:
                return new SoftUpdate(parcel.readString());
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new UpdateFailure[size];
            case 4:
                return new HardUpdate[size];
            case 5:
                return new NoUpdateRequired[size];
            case 6:
                return new SoftUpdate[size];
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
