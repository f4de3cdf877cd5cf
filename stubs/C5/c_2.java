// Stand-in for the obfuscated shrinker-merged Parcelable.Creator C5.c_2: kind 20 reads Firebase Performance's Timer
// (perf.TimeStamp: wall time then uptime).
package C5;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 implements Parcelable.Creator {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new perf.TimeStamp(source.readLong(), source.readLong());
    }

    @Override
    public Object[] newArray(int size) {
        return new perf.TimeStamp[size];
    }
}
