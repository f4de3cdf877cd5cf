/*
 * Coroutine body that marks the login view model as loading, then hands the access_token query
 * parameter of a URI to a further login coroutine on the IO dispatcher. create copies the captured
 * view model and URI into a fresh instance bound to a new continuation. invoke builds such an
 * instance and runs invokeSuspend at once with Unit. invokeSuspend never suspends, so it returns
 * Unit right after launching the login work.
 */
package app.auth.events;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;
import com.gc.pxgo.login.LoginViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AccessTokenHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final LoginViewModel viewModel;

    public AccessTokenHandler(LoginViewModel viewModel, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccessTokenHandler(this.viewModel, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AccessTokenHandler) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoginViewModel viewModel = this.viewModel;
        // Compare-and-set loop: it reads the loading flag and retries until it swaps the value it
        // saw for true, so a concurrent write between the read and the swap only causes another
        // pass. The unboxing cast throws if the flow holds a non-Boolean.
        while (true) {
            MutableStateFlow mutableStateFlow = viewModel.getLoadingState();
            Object value = mutableStateFlow.getValue();
            ((Boolean) value).booleanValue();
            if (mutableStateFlow.compareAndSet(value, true)) {
                break;
            }
        }

        String f = "access_token";
        Uri uri = this.uri;
        // getQueryParameter returns null when the URI has no access_token, and that null is passed
        // on unchanged.
        String accessToken = uri.getQueryParameter(f);
        // The login work is launched in the view model's scope, so it is cancelled with the view
        // model; this method does not wait for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AccessTokenLogin(viewModel, uri, accessToken, null));
        return Unit.INSTANCE;
    }
}
