// Stand-in for obfuscated shrinker-merged helpers (F2.v_2): v is closeFinally, M reads a slot-table group's data.
package F2;

import java.util.ArrayList;
import java.util.List;

public final class v_2 {
    private v_2() {
    }

    /** closeFinally(closeable, cause): a close failure is kept as suppressed when there is a cause */
    public static void v(java.io.Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable e) {
            if (cause != null) {
                cause.addSuppressed(e);
            } else {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The group's node and slots, or only the given slot */
    public static ArrayList<Object> M(T.E0_2 reader, int group, Integer slot) {
        ArrayList<Object> data = new ArrayList<>();
        if (slot != null) {
            data.add(reader.h(group, slot));
            return data;
        }
        if (reader.l(group)) {
            data.add(reader.n(group));
        }
        return data;
    }

    /** traceForGroup(writer, anchor, group, data): the frames up to the group (none without source information) */
    public static List r(T.I0_2 writer, Object anchor, int group, Object data) {
        return new ArrayList();
    }
}
