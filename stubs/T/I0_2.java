// Stand-in for the obfuscated androidx.compose.runtime.SlotWriter (internal, unreachable): a plain writer over a group array.
package T;

public class I0_2 {
    /** closed */
    public boolean w_3;
    /** parent */
    public int v_3 = -1;
    /** groups */
    public int[] b = new int[0];
    /** slots size */
    public int i;
    /** sourceInformationMap */
    public v.k s;

    /** size */
    public int p() { return 0; }
    /** parent(index, groups) */
    public int E(int index, int[] groups) { return -1; }
    /** dataIndex(index, groups) */
    public int N(int index, int[] groups) { return 0; }
    /** groupIndexToAddress */
    public int r(int index) { return index; }
    /** groupKey */
    public int s(int index) { return 0; }
    /** node */
    public Object t(int index) { return null; }
    /** groupSourceInformation */
    public Object O(int index) { return null; }
    /** anchor */
    public a_2 b(int index) { return new a_2(); }

    /** currentGroup */
    public int t;

    /** anchorIndex(anchor) */
    public int c(a_2 anchor) {
        return t;
    }

    /** advanceBy(amount) */
    public void a(int amount) {
        t += amount;
    }
}
