/*
 * Stateless slot callback that draws MainScreen with null arguments and flag 0, unless the flag
 * test and composer.E() both allow calling V instead.
 */
package app.compose.main;

import app.screen.MainScreenKt;

public final class ComposableSlotLambda implements b9.n_2 {
    /**
     * Shared instance that ComposableCache wraps.
     */
    public static final ComposableSlotLambda INSTANCE = new ComposableSlotLambda();

    public ComposableSlotLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        // skip the content when the composer reports nothing changed
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.E()) {
            MainScreenKt.MainScreen(null, null, composer, 0);
        } else {
            composer.V();
        }
        return N8.s_2.a;
    }
}
