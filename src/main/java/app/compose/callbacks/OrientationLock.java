/*
 * Applies a Boolean to the current activity's requested orientation each time it is invoked: true
 * allows rotation, false pins portrait. The Boolean arrives as the obj argument, and create copies
 * it into allowRotation, since invoke builds a new instance for each value.
 */
package app.compose.callbacks;

import app.context.AppContextHolder;

import com.gc.pxgo.compose.application.ui.MainActivity;

public final class OrientationLock extends T8.i_2 implements b9.n_2 {
    public boolean allowRotation;

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        OrientationLock orientationLock = new OrientationLock(2, continuation);
        // Unboxing assumes obj is a non-null Boolean; anything else fails here with a cast or null
        // error.
        orientationLock.allowRotation = ((Boolean) obj).booleanValue();
        return orientationLock;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        OrientationLock orientationLock = (OrientationLock) create(Boolean.valueOf(((Boolean) obj).booleanValue()), R8.e_2.of((kotlin.coroutines.Continuation) continuation));
        kotlin.Unit unit = N8.s_2.a;
        orientationLock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        boolean allowRotation = this.allowRotation;
        MainActivity companion = MainActivity.instance;
        // Follow the sensor when rotation is allowed, otherwise stay in portrait.
        AppContextHolder.currentActivity().setRequestedOrientation(allowRotation ? 4 : 1);
        return N8.s_2.a;
    }

    public OrientationLock(int i, R8.e_2 continuation) {
        super(i, continuation);
    }
}
