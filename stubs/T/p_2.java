// Stand-in for the obfuscated androidx.compose.runtime helpers (updateChangedFlags, currentCompositeKeyHash, Updater.set): hand on to the real ones.
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class p_2 {
    private p_2() {
    }

    /** updateChangedFlags */
    public static int K(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** currentCompositeKeyHash (the composer's compoundKeyHash) */
    public static int u(o_2 composer) {
        return composer.real.getCompoundKeyHash();
    }

    /** Updater.set(value, block): applies block to the node when inserting or when value changed. */
    public static void H(o_2 composer, H0.h block, Object value) {
        Object real = value instanceof l0_2 ? ((l0_2) value).real : value;
        Composer c = composer.real;
        if (c.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(c.rememberedValue(), real)) {
            c.updateRememberedValue(real);
            c.apply(real, block.real);
        }
    }
}
