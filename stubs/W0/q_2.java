// Stand-in for the obfuscated androidx.compose.ui.text.font.FontFamilyResolverImpl: real is the real resolver where one is
// built from a loader; a resolves a request to a state holding its typeface (with no platform loader here, the platform
// default typeface of the request's weight and style).
package W0;

import android.graphics.Typeface;

public class q_2 {
    public final androidx.compose.ui.text.font.FontFamily.Resolver real;

    public q_2() {
        this.real = null;
    }

    public q_2(b_2 loader, d_2 interceptor) {
        this.real = androidx.compose.ui.text.font.FontFamilyResolver_androidKt.createFontFamilyResolver(loader.context);
    }

    /** resolve(request) */
    public androidx.compose.runtime.State<Object> a(J_2 request) {
        int style = (request.b != null && request.b.real.getWeight() >= 600 ? Typeface.BOLD : 0) | (request.c == 1 ? Typeface.ITALIC : 0);
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Typeface.defaultFromStyle(style),
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
