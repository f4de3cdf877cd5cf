// Stand-in for play-services' obfuscated parcel helper: writes an interface as its binder (null stays null).
package parcels;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtil {
    private ParcelUtil() {
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
