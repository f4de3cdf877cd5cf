// Stand-in for the obfuscated LocalTextSelectionColors of the decompiled decoration box: a plain local.
package N;

public final class W_2 {
    private W_2() {
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal<V_2> a =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(V_2::new);
}
