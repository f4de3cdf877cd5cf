/*
 * Coroutine body that consumes a one-shot Boolean flag. When the flag is set, it clears the paired
 * text state, and in every case it leaves the flag false. invoke rebuilds the instance through
 * create with the same two states and runs the body at once without suspending.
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

public final class ResetErrorFlag extends SuspendLambda implements b9.n_2 {
    public final MutableState flag;
    public final MutableState text;

    public ResetErrorFlag(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.flag = mutableState;
        this.text = mutableState2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetErrorFlag(this.flag, this.text, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResetErrorFlag resetErrorFlag = (ResetErrorFlag) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetErrorFlag.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.flag;
        // The flag is read before it is reset below. Reversing the order would mean the text is
        // never cleared.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            this.text.setValue("");
        }
        // Runs whether or not the flag was set, so a false flag stays false and the text is
        // untouched.
        mutableState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
