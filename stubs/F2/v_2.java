// Stand-in for the obfuscated androidx.compose.runtime source-information frame reader (internal, unreachable): plain.
package F2;

import java.util.ArrayList;
import java.util.List;

public final class v_2 {
    private v_2() {
    }

    /** traceForGroup(writer, anchor, group, data): the frames up to the group (none without source information) */
    public static List r(T.I0_2 writer, Object anchor, int group, Object data) {
        return new ArrayList();
    }
}
