// Stand-in for the obfuscated context-menu popup composable (internal, unreachable): plain, shows nothing.
package A;

public final class x_2 {
    private x_2() {
    }

    /** ContextMenuPopup(positionProvider, onDismiss, modifier, configuration, composer, changed) */
    public static void d(i_2 position, b9.a_2 onDismiss, h0.p_2 modifier, B.b_2 configuration, T.o_2 composer, int changed) {
    }
}
