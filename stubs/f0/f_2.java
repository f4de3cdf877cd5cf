// Stand-in for the obfuscated androidx.compose.runtime.snapshots.Snapshot (internal, unreachable): g is its id.
package f0;

public class f_2 {
    public Object g() {
        return 0L;
    }
}
