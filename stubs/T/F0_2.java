// Stand-in for the obfuscated androidx.compose.runtime.SlotTable (internal, unreachable): plain.
package T;

public class F0_2 {
    /** sourceInformationOf(group) */
    public Object p(int group) { return null; }
}
