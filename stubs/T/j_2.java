// Stand-in for the obfuscated Composer.Companion: shares the real Empty marker.
package T;

import androidx.compose.runtime.Composer;

public final class j_2 {
    private j_2() {
    }

    /** Composer.Empty: what rememberedValue() returns for a slot not yet written. */
    public static final Object a = Composer.Companion.getEmpty();
}
