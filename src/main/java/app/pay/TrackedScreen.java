package app.pay;

/** Snackbar host slot of the pay screen's scaffold: shows the scaffold's snackbars (kind 1 is the pay screen's). */
public final class TrackedScreen implements b9.o_2 {
    private final int kind;
    private final h0.p_2 modifier;

    public TrackedScreen(int kind, h0.p_2 modifier) {
        this.kind = kind;
        this.modifier = modifier;
    }

    /** (hostState, composer, changed) */
    @Override
    public Object a(Object hostState, Object composer, Object changed) {
        // 4: the snackbar slot keeps its default
        androidx.compose.material3.SnackbarHostKt.SnackbarHost(((O.J0.Host) hostState).real, modifier, null,
                ((T.o_2) composer).real, 0, 4);
        return kotlin.Unit.INSTANCE;
    }
}
