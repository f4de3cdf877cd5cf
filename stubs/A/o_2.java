// Stand-in for the obfuscated open context-menu status (internal, unreachable): a is the packed offset.
package A;

public class o_2 extends p_2 {
    public final long a;

    public o_2(long offset) {
        this.a = offset;
    }
}
