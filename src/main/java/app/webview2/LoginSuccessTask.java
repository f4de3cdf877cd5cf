/*
 * Runs biometricStatusChecker with the main view model, context, web view model and the
 * showBiometric state as a suspend lambda. invoke builds a fresh copy via create and starts it.
 * invokeSuspend calls the checker at label 0 and returns the suspend marker if it suspends, then
 * finishes at label 1 on resume.
 */
package app.webview2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine run after a web view login succeeds: offers biometrics and resumes the payment URL check. */
public final class LoginSuccessTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainViewModel mainViewModel;
    public final Context context;
    public final CustomWebViewViewModel viewModel;
    /**
     * Passed untouched to biometricStatusChecker; this class does not read or write it.
     */
    public final MutableState showBiometric;

    public LoginSuccessTask(MainViewModel mainViewModel, Context context, CustomWebViewViewModel viewModel, MutableState showBiometric, Continuation continuation) {
        super(2, continuation);
        this.mainViewModel = mainViewModel;
        this.context = context;
        this.viewModel = viewModel;
        this.showBiometric = showBiometric;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The continuation goes last here, matching this constructor's order.
        return new LoginSuccessTask(mainViewModel, context, viewModel, showBiometric, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginSuccessTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Advanced first, so resuming after suspension goes straight to case 1.
                label = 1;
                if (BiometricStatusCheckerKt.biometricStatusChecker(mainViewModel, context, viewModel, showBiometric, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure that biometricStatusChecker resumed with.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 ends here.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
