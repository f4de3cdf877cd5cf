// Stand-in for the obfuscated androidx.core.view.ViewCompat's static view map (a WeakHashMap keyed by view).
package F1;

import android.view.View;

import java.util.WeakHashMap;

public final class U_2 {
    private U_2() {
    }

    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();
}
