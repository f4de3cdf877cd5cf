// Stand-in for the obfuscated androidx.compose.foundation.MutatePriority: the real priorities.
package z;

import androidx.compose.foundation.MutatePriority;

public final class x0_2 {
    private x0_2() {
    }

    public static final MutatePriority Default = MutatePriority.Default;
}
