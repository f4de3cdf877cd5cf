// Stand-in for the obfuscated androidx.compose.material3 ColorSchemeKt as the decompiled decoration box reads it: plain.
package Q;

public final class D_2 {
    private D_2() {
    }

    /** LocalColorScheme */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<B_2> a =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(B_2::new);

    /** fromToken(scheme, token): unspecified here */
    public static long c(B_2 scheme, int token) {
        return o0.r_2.h_2;
    }
}
