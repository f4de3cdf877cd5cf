// Stand-in for the obfuscated androidx.compose.runtime.SlotReader (internal, unreachable): a plain reader over a group array.
package T;

public class E0_2 {
    /** groups: five ints a group */
    public int[] b = new int[0];
    /** table */
    public F0_2 a = new F0_2();

    /** isGroupEnd-style test: has an object key */
    public boolean j(int group) { return false; }
    /** groupKey */
    public int i(int group) { return 0; }
    /** objectKey(group, groups) */
    public Object p(int group, int[] groups) { return null; }
    /** groupGet(group, index) */
    public Object h(int group, int index) { return null; }
    /** containsMark */
    public boolean d(int group) { return false; }
    /** parent */
    public int q(int group) { return -1; }
    /** anchor */
    public a_2 a(int group) { return new a_2(); }
    /** isNode */
    public boolean k(int group) { return false; }
}
