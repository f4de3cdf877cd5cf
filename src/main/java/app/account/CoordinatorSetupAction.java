/*
 * Coroutine body that publishes DeleteAccountSignal.INSTANCE to the controller's mutable state
 * flow and then finishes without suspending. invoke builds a new instance through create, runs it
 * with Unit and returns Unit, so each run gets its own object tied to the continuation it was
 * given. The first argument must be a CoroutineScope, or the cast in invoke throws.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CoordinatorSetupAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeleteAccountController coordinator;

    public CoordinatorSetupAction(DeleteAccountController coordinator, Continuation continuation) {
        super(2, continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoordinatorSetupAction(coordinator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoordinatorSetupAction action = (CoordinatorSetupAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        kotlinx.coroutines.flow.MutableStateFlow<ToggleState> mutableState = coordinator.getMutableState();
        DeleteAccountSignal signal = DeleteAccountSignal.INSTANCE;
        mutableState.getClass();
        // The new value replaces whatever toggle state was there before, so collectors see the
        // signal as the latest value. A StateFlow skips the update if an equal value is already
        // set.
        mutableState.setValue(signal);
        return Unit.INSTANCE;
    }
}
