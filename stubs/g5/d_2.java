// Stand-in for the obfuscated com.google.android.datatransport.Priority: shares the real constants.
package g5;

import com.google.android.datatransport.Priority;

public final class d_2 {
    private d_2() {
    }

    public static final Priority DEFAULT = Priority.DEFAULT;
}
