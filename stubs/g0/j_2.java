// Stand-in for the obfuscated androidx.compose.runtime tooling group collector (internal, unreachable): plain.
package g0;

public class j_2 extends K9.b_2 {
    public j_2(T.E0_2 reader) {
    }

    public j_2(T.I0_2 writer) {
    }
}
