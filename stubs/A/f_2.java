// Stand-in for the obfuscated context-menu gesture block (internal, unreachable): plain.
package A;

public class f_2 {
    public final q_2 state;

    public f_2(q_2 state, Object continuation) {
        this.state = state;
    }
}
