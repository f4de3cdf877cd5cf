// Stand-in for the obfuscated restart block of the context-menu area (internal, unreachable): plain.
package A;

public class a_2 implements b9.n_2 {
    public a_2(q_2 state, b9.a_2 onDismiss, h0.p_2 modifier, B.b_2 configuration, int changed, int kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
