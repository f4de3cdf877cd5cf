// Stand-in for the obfuscated androidx.compose.runtime composition-error frame source (internal, unreachable): plain.
package U;

import java.util.Collections;
import java.util.List;

public class I_2 {
    /** frames of the group with the given key (none here) */
    public List g(Integer key) {
        return Collections.emptyList();
    }
}
