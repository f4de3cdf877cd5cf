// Stand-in for the obfuscated kotlin.collections builder the composition-group walk fills: a collects the entries.
package K9;

import java.util.ArrayList;

public class b_2 {
    public final ArrayList a = new ArrayList();

    /** add(key, node, sourceInformation, data) */
    @SuppressWarnings("unchecked")
    public void h(int key, Object node, Object sourceInformation, Object data) {
        a.add(new Object[]{key, node, sourceInformation, data});
    }
}
