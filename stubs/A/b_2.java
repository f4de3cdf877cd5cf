// Stand-in for the obfuscated restart block of the context-menu section (internal, unreachable): plain.
package A;

public class b_2 implements b9.n_2 {
    public b_2(q_2 state, b9.a_2 onDismiss, B.b_2 configuration, h0.p_2 modifier, boolean enabled, b0.d_2 content, int changed) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
