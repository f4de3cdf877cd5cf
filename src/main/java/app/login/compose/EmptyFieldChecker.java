/*
 * Coroutine body that copies whether a text state is empty into a Boolean state. invoke rebuilds
 * the instance through create with the same two states and runs invokeSuspend directly. Nothing
 * suspends, so each run reads fieldState once and writes isEmpty once.
 */
package app.login.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EmptyFieldChecker extends SuspendLambda implements b9.n_2 {
    public final MutableState fieldState;
    public final MutableState isEmpty;

    public EmptyFieldChecker(MutableState state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.fieldState = state;
        this.isEmpty = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyFieldChecker(this.fieldState, this.isEmpty, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        EmptyFieldChecker emptyFieldChecker = (EmptyFieldChecker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        emptyFieldChecker.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only zero length counts as empty, so whitespace such as " " gives false. fieldState must
        // hold a String, or the cast fails.
        this.isEmpty.setValue(Boolean.valueOf(((String) this.fieldState.getValue()).length() == 0));
        return Unit.INSTANCE;
    }
}
