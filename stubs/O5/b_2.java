// Stand-in for the obfuscated androidx.biometric.BiometricManager.DefaultInjector: carries the context the real manager is made from.
package O5;

import android.content.Context;

public final class b_2 {
    public final Context context;
    public final int kind;

    public b_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
