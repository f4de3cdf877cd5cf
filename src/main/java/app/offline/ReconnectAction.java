/*
 * Coroutine body for a retry: it suspends for one second, then reads the current connection state
 * from the context, and calls leaveNetworkPage with the navigation controller only when that state
 * is Available. In both outcomes it writes false into resetState last, so the retrying flag is
 * cleared only after the check has run. create copies the three captured values into a fresh
 * instance for each start, invoke starts that instance, and invokeSuspend resumes it according to
 * label.
 */
package app.offline;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.A_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

import connectivity.Available;
import netstate.ConnectionStateKt;
import app.ui.network.NetworkRetryEffectKt;

/**
 * Retry on the no-network screen: waits a moment, leaves the screen when the network is back (telling the one below), and
 * clears the retrying flag either way so the user can try again.
 */
public final class ReconnectAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the delay, 1 after it; any other value means resume was called
     * without invoke.
     */
    public int label;
    public final Context context;
    public final A_2 navController;
    public final MutableState resetState;

    public ReconnectAction(Context context, A_2 navController, MutableState resetState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.navController = navController;
        this.resetState = resetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReconnectAction(context, navController, resetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReconnectAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                label = 1;
                // If delay suspends, the marker goes back to the caller and the body is re-entered
                // later with label 1, which skips straight to the connection check.
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (ConnectionStateKt.currentConnectionState(context) == Available.INSTANCE) {
            NetworkRetryEffectKt.leaveNetworkPage(navController);
        }
        resetState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
