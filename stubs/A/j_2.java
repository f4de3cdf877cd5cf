// Stand-in for the obfuscated restart block of a centred box (unreachable here): plain.
package A;

public class j_2 implements b9.n_2 {
    public j_2(int changed, int kind, h0.p_2 modifier, b0.d_2 content) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
