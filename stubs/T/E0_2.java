// Stand-in for compose-runtime's obfuscated SlotReader (plain, over T.F0_2): b groups, c groups size, e slots size.
package T;

public class E0_2 {
    public final F0_2 table;
    public final int[] b;
    public final int c;
    public final int e;

    public E0_2(F0_2 table) {
        this.table = table;
        this.b = table.groups;
        this.c = table.b;
        this.e = table.slots.length;
    }

    /** isNode(group) */
    public boolean l(int group) {
        return (b[group * 5 + 1] & 0x40000000) != 0;
    }

    /** node(group) */
    public Object n(int group) {
        return l(group) ? table.slots[H0_2.c(group, b)] : null;
    }

    /** groupGet(group, index) */
    public Object h(int group, int index) {
        return table.slots[H0_2.c(group, b) + index];
    }

    /** close() */
    public void c() {
    }
}
