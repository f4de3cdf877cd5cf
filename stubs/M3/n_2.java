// Stand-in for the obfuscated M3.n_2; q is Hilt's EntryPointAccessors.fromApplication, L is Compose's stringResource; both hand on.
package M3;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

public final class n_2 {
    private n_2() {
    }

    /** stringResource(id) */
    public static String L(int id, T.o_2 composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer.real, 0);
    }

    public static <T> T q(Context context, Class<T> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }

    /** BackHandler(enabled = true, onBack) */
    public static void b(kotlin.jvm.functions.Function0 onBack, T.o_2 composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(true, onBack, composer.real, 0, 1);
    }
}
