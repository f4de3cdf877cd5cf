package app.account;

import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountIdentificationViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine that submits the entered birthday for the delete-account identity check. */
public final class VerifyBirthdayAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DeleteAccountIdentificationViewModel model;
    public final String birthday;

    public VerifyBirthdayAction(DeleteAccountIdentificationViewModel model, String birthday, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.birthday = birthday;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VerifyBirthdayAction(model, birthday, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VerifyBirthdayAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                label = 1;
                if (new DeleteAccountSubmit(model, birthday).invoke(this) == suspended) {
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
