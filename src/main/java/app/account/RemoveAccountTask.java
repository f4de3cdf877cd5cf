package app.account;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The delete-account run started from the identification page once the birthday is confirmed:
 * reports the start, then deletes the account, handing the outcome to the view model's callbacks.
 */
public final class RemoveAccountTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Function0 onStart;
    public final DeleteAccountController controller;
    public final Function0 onSuccess;
    public final Function2 onFailure;

    public RemoveAccountTask(Function0 onStart, DeleteAccountController controller, Function0 onSuccess, Function2 onFailure, Continuation continuation) {
        super(2, continuation);
        this.onStart = onStart;
        this.controller = controller;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveAccountTask(onStart, controller, onSuccess, onFailure, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveAccountTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                label = 1;
                if (new DeleteAccountFlow(onStart, controller, onSuccess, onFailure).invoke(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
