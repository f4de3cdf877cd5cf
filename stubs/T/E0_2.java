// Stand-in for the obfuscated androidx.compose.runtime.SlotReader (internal, unreachable): a plain reader over a T.F0_2
// (a and table the table, b its groups, five ints a group, c groups size, e slots size).
package T;

public class E0_2 {
    public final F0_2 table;
    public F0_2 a;
    public int[] b;
    public final int c;
    public final int e;

    public E0_2() {
        this(new F0_2());
    }

    public E0_2(F0_2 table) {
        this.table = table;
        this.a = table;
        this.b = table.groups;
        this.c = table.b;
        this.e = table.slots.length;
    }

    /** isGroupEnd-style test: has an object key */
    public boolean j(int group) { return false; }
    /** groupKey */
    public int i(int group) { return 0; }
    /** objectKey(group, groups) */
    public Object p(int group, int[] groups) { return null; }
    /** containsMark */
    public boolean d(int group) { return false; }
    /** parent */
    public int q(int group) { return -1; }
    /** anchor */
    public a_2 a(int group) { return new a_2(); }
    /** isNode */
    public boolean k(int group) { return l(group); }

    /** isNode(group) */
    public boolean l(int group) {
        return b.length > group * 5 + 1 && (b[group * 5 + 1] & 0x40000000) != 0;
    }

    /** node(group) */
    public Object n(int group) {
        return l(group) ? table.slots[H0_2.c(group, b)] : null;
    }

    /** groupGet(group, index) */
    public Object h(int group, int index) {
        int slot = b.length > group * 5 ? H0_2.c(group, b) + index : -1;
        return slot >= 0 && slot < table.slots.length ? table.slots[slot] : null;
    }

    /** close() */
    public void c() {
    }
}
