// Stand-in for an obfuscated compose-runtime observer (T.v_2; plain: internal): y and z record a value read and written.
package T;

import java.util.ArrayList;
import java.util.List;

public class v_2 {
    public final List<Object> reads = new ArrayList<>();
    public final List<Object> writes = new ArrayList<>();

    /** records a read */
    public void y(Object value) {
        reads.add(value);
    }

    /** records a write */
    public void z(Object value) {
        writes.add(value);
    }
}
