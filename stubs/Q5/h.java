// Stand-in for the obfuscated facade Q5.h: e is androidx.compose.ui.geometry.CornerRadius(x, y), packed as the real one packs it.
package Q5;

import androidx.compose.ui.geometry.CornerRadiusKt;

public final class h {
    private h() {
    }

    /** CornerRadius(x, y): the packed value */
    public static long e(float x, float y) {
        return CornerRadiusKt.CornerRadius(x, y);
    }

    /** WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows) */
    public static void D(android.view.Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** toImageDecoderSourceOrNull(source, options, animated): a source ImageDecoder reads itself (a file), or null. */
    public static android.graphics.ImageDecoder.Source F(W2.p_2 source, Object options, boolean animated) {
        okio.Path file = source.t();
        return file != null ? android.graphics.ImageDecoder.createSource(file.toFile()) : null;
    }
}
