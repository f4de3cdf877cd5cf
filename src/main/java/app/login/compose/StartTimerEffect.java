/*
 * A coroutine body that starts the captured countdown unless isRunning is already true, and then
 * sets that flag. OtpCountdownTimer clears the same flag in onFinish, so running this effect after
 * a countdown ends starts a fresh two-minute run. Running it mid-countdown does nothing.
 */
package app.login.compose;

import T.X_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartTimerEffect extends SuspendLambda implements b9.n_2 {
    public final X_2 $isRunning;
    public final OtpCountdownTimer $timer;

    public StartTimerEffect(OtpCountdownTimer otpCountdownTimer, X_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.$timer = otpCountdownTimer;
        this.$isRunning = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartTimerEffect(this.$timer, this.$isRunning, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartTimerEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        X_2 mutableState = this.$isRunning;
        // Start the timer only once.
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            this.$timer.start();
            // The flag is set right after start() in the same call, so any later run of this
            // effect sees it as true and skips.
            mutableState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
