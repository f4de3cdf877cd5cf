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

    /** The keyboard's visibility as state: remembered false, kept current before every draw by an
     *  ImeVisibilityListener on the composition's view, removed when the view leaves. */
    @SuppressWarnings("unchecked")
    public static T.X_2 y(T.o_2 composer) {
        android.view.View view = (android.view.View) composer.j(I0.n0_2.t);
        Object slot = composer.P();
        if (slot == T.j_2.a) {
            slot = T.p_2.z(Boolean.FALSE);
            composer.m0(slot);
        }
        T.X_2 state = (T.X_2) slot;
        T.p_2.c(view, (kotlin.jvm.functions.Function1) scope -> {
            app.datepicker.ImeVisibilityListener listener = new app.datepicker.ImeVisibilityListener(view, state);
            view.getViewTreeObserver().addOnPreDrawListener(listener);
            return (androidx.compose.runtime.DisposableEffectResult) () -> view.getViewTreeObserver().removeOnPreDrawListener(listener);
        }, composer);
        return state;
    }

    /** Offset.round(): the packed IntOffset of the packed Offset */
    public static long C(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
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

    /** ContextCompat.getDrawable(context, id) */
    public static android.graphics.drawable.Drawable o(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
