/*
 * Coroutine body that starts the next step once the form is ready. It reads three Boolean states
 * and, when the form is complete and either the phone flag or the email flag is true, launches
 * CheckPaymentUrlRequestLambda with onNavigate in the captured scope. invoke rebuilds the instance
 * via create and runs the check at once. It does not wait for the launched job.
 */
package app.login.compose;

import androidx.compose.runtime.MutableState;

import G.d_2;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ValidationNavigationEffect extends SuspendLambda implements b9.n_2 {
    public final d_2 onNavigate;
    public final MutableState isEmailValid;
    public final MutableState isFormComplete;
    public final MutableState isPhoneValid;
    public final CoroutineScope scope;

    public ValidationNavigationEffect(CoroutineScope coroutineScope, MutableState<Boolean> state, MutableState<Boolean> state2, MutableState<Boolean> state3, d_2 navigateCallback, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.isFormComplete = state;
        this.isPhoneValid = state2;
        this.isEmailValid = state3;
        this.onNavigate = navigateCallback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState state = this.isEmailValid;
        MutableState state2 = this.isFormComplete;
        MutableState state3 = this.isPhoneValid;
        // The locals are named out of order, but the arguments still land in constructor order:
        // scope, isFormComplete, isPhoneValid, isEmailValid.
        return new ValidationNavigationEffect(this.scope, state2, state3, state, this.onNavigate, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ValidationNavigationEffect validationNavigationEffect = (ValidationNavigationEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        validationNavigationEffect.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean booleanValue = ((Boolean) this.isFormComplete.getValue()).booleanValue();
        // A complete form launches when either the phone or the email flag is true. An incomplete
        // form never launches, whatever the other two flags hold. For example, complete=true,
        // phone=false, email=true launches.
        if (booleanValue && (((Boolean) this.isPhoneValid.getValue()).booleanValue() || ((Boolean) this.isEmailValid.getValue()).booleanValue())) {
            CheckPaymentUrlRequestLambda checkPaymentUrlRequestLambda = new CheckPaymentUrlRequestLambda(this.onNavigate, null);
            // The job is launched in the stored scope, not the scope passed to invoke, with no
            // extra context and default start. Each run where the condition holds launches another
            // job.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, checkPaymentUrlRequestLambda);
        }
        return Unit.INSTANCE;
    }
}
