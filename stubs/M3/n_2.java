// Stand-in for the obfuscated M3.n_2; q is Hilt's EntryPointAccessors.fromApplication and hands on to it.
package M3;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

public final class n_2 {
    private n_2() {
    }

    public static <T> T q(Context context, Class<T> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
