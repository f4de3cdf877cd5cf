// Stand-in for the obfuscated FontFamilyResolverImpl (internal, so plain): a resolves a request to a state holding its
// typeface; with no platform loader here, the platform default typeface of the request's weight and style.
package W0;

import android.graphics.Typeface;

public class q_2 {
    /** resolve(request) */
    public androidx.compose.runtime.State<Object> a(J_2 request) {
        int style = (request.b != null && request.b.real.getWeight() >= 600 ? Typeface.BOLD : 0) | (request.c == 1 ? Typeface.ITALIC : 0);
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Typeface.defaultFromStyle(style),
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
