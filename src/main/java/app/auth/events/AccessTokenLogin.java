package app.auth.events;

import android.net.Uri;

import com.gc.pxgo.login.LoginViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Logs in with the access token a PxPay deep link brought back: PxPayCallbackHandler exchanges
 * it, stores the session and posts the outcome.
 */
public final class AccessTokenLogin extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel viewModel;
    public final Uri uri;
    public final String accessToken;
    public int label;

    public AccessTokenLogin(LoginViewModel viewModel, Uri uri, String accessToken, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uri = uri;
        this.accessToken = accessToken;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccessTokenLogin(this.viewModel, this.uri, this.accessToken, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AccessTokenLogin) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                Object result = new PxPayCallbackHandler(this.viewModel, this.uri, this.accessToken).handle(this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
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
