/*
 * Reads whether notification permission is granted, by calling
 * AppHelpersKt.hasNotificationPermission on the stored context, and writes that Boolean into the
 * shared state biometricState. create builds a fresh instance around the same context and state
 * with the given continuation. invoke runs that copy once with Unit and returns Unit.
 */
package app.settings;

import android.content.Context;

import app.ui.util.AppHelpersKt;

public final class BiometricStatusLoader extends T8.i_2 implements b9.n_2 {
    public final T.X_2 biometricState;
    public final Context appContext;

    public BiometricStatusLoader(
            Context context,
            T.X_2 state,
            R8.e_2 continuation
    ) {
        super(2,continuation);
        this.appContext = context;
        this.biometricState = state;
    }

    @Override
    public R8.e_2 create(Object obj, R8.e_2 continuation) {
        return new BiometricStatusLoader(appContext, biometricState, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BiometricStatusLoader biometricStatusLoader = (BiometricStatusLoader) create(
                obj,
                (R8.e_2) obj2
        );
        kotlin.Unit unit = N8.s_2.a;
        biometricStatusLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // The check runs on every invocation, so the state holds the permission as it stood at
        // call time, not at construction.
        Boolean hasPermission = AppHelpersKt.hasNotificationPermission(appContext);
        biometricState.setValue(hasPermission);
        return N8.s_2.a;
    }
}
