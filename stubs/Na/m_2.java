// Stand-in for the obfuscated facade Na.m_2: a is androidx.activity.compose.BackHandler and hands on to it.
package Na;

import androidx.activity.compose.BackHandlerKt;

public final class m_2 {
    private m_2() {
    }

    /**
     * BackHandler(onBack = onBack) as every caller compiled it: enabled left to its default (true), so the
     * default mask is 1 and the placeholder in the enabled slot is not read.
     */
    @SuppressWarnings("unchecked")
    public static void a(boolean enabledPlaceholder, kotlin.jvm.functions.Function0 onBack, T.o_2 composer, int changed) {
        BackHandlerKt.BackHandler(enabledPlaceholder, onBack, composer.real, changed, 1);
    }
}
