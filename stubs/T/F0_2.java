// Stand-in for the obfuscated androidx.compose.runtime.SlotTable (private to the composer, unreachable, so plain): b groups
// size, j opens a reader.
package T;

public class F0_2 {
    public static final F0_2 EMPTY = new F0_2();

    public int b;
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];

    /** sourceInformationOf(group) */
    public Object p(int group) { return null; }

    /** openReader() */
    public E0_2 j() {
        return new E0_2(this);
    }
}
