/*
 * Holds two composable bodies in one class, picked by kind: kind 0 draws nothing, and any other
 * kind draws an image resource. Both read change flags from the second argument and skip when the
 * composer allows it.
 */
package app.webview2;

public final class ComposableContentLambda implements b9.n_2 {
    public static final ComposableContentLambda TOP_BAR_LAMBDA = new ComposableContentLambda(0);
    public static final ComposableContentLambda ICON_LAMBDA = new ComposableContentLambda(1);
    /**
     * 0 selects the empty body, and every other value selects the image body.
     */
    public final int kind;

    public ComposableContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) obj;
                    // Skip when nothing changed and the composer allows skipping.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
                        composer.V();
                    }
                    return N8.s_2.a;
                }
            default:
                {
                    T.o_2 composer = (T.o_2) obj;
                    // Masks the flags with 11 and compares the result to 2, the same skip test as
                    // kind 0; the image is drawn only when that test fails.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Loads resource 2131231000 through the composer and passes it on with 56
                        // and 12 as the trailing arguments.
                        Q.O_2.a(M3.i_2.I(2131231000, composer, 0), null, null, 0L, composer, 56, 12);
                    }
                    return N8.s_2.a;
                }
        }
    }
}
