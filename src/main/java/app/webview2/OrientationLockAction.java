/*
 * Sets the main activity's requested orientation from a Boolean argument. invoke unboxes the
 * argument and hands it to create, which stores it in locked on a new instance; invokeSuspend then
 * reads that field to choose between the two orientation values.
 */
package app.webview2;

import app.context.AppContextHolder;
import com.gc.pxgo.compose.application.ui.MainActivity;

public final class OrientationLockAction extends T8.i_2 implements b9.n_2 {
    public boolean locked;

    public OrientationLockAction(int i, R8.e_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        OrientationLockAction orientationLockAction = new OrientationLockAction(2, continuation);
        // The cast and unboxing mean that a null or non-Boolean argument fails here with an
        // exception.
        orientationLockAction.locked = ((Boolean) obj).booleanValue();
        return orientationLockAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((OrientationLockAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (R8.e_2) obj2)).invokeSuspend(N8.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        boolean z = this.locked;
        // Reads the static MainActivity.instance, so it must already be set; if it is null, the
        // next call throws.
        MainActivity activity = MainActivity.instance;
        // 4 = ActivityInfo.SCREEN_ORIENTATION_SENSOR, 1 = SCREEN_ORIENTATION_PORTRAIT
        activity.setRequestedOrientation(z ? 4 : 1);
        return N8.s_2.a;
    }
}
