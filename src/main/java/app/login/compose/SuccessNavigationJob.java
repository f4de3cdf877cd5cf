/*
 * Coroutine state machine around one suspending call to splashTimeoutAction. label 0 starts the
 * call. The label is set to 1 first, so a resume after suspension only checks the result and
 * returns Unit. Any other label means the coroutine was resumed before it was started. If the call
 * finishes without suspending, the code goes straight to the Unit return.
 */
package app.login.compose;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine run once the payment password is set: shows the success text a moment, then leaves (splashTimeoutAction). */
public final class SuccessNavigationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final androidx.navigation.A_2 navController;
    public final Context context;

    public SuccessNavigationJob(androidx.navigation.A_2 navController, Context context, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance with label 0, sharing the same controller and context.
        return new SuccessNavigationJob(navController, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuccessNavigationJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Must come before the call: a suspended call resumes into case 1, and the action
                // is not started twice.
                label = 1;
                // The action receives this coroutine as its continuation and resumes it when done.
                if (SplashTimeoutActionKt.splashTimeoutAction(navController, context, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from the action is rethrown here, and success returns Unit.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
