/*
 * Two separate click handlers share one Function0, chosen by kind. Kind 0 resets the
 * delete-account result states and, after a success, publishes DeleteAccountFinished to the
 * controller. Kind 1 handles a retry while offline: it either returns to the previous screen or
 * starts one reconnect attempt. Each constructor fixes kind and stores its arguments in the shared
 * generic fields, which invoke casts back per branch.
 */
package app.account;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.A_2;
import androidx.navigation.NavBackStackEntry;

import connectivity.Available;
import connectivity.ConnectionState;
import app.offline.ReconnectAction;
import netstate.ConnectionStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ResetOrNetworkAction implements Function0 {
    public final Object subject;
    public final Object other;
    public final MutableState success;
    public final MutableState resetValue;
    public final Object scope;
    public final int kind;

    /**
     * resetState is a fixed ValidationResult whose valid field is copied on every run. resetState2
     * and errorState are the holders that get written.
     */
    public ResetOrNetworkAction(DeleteAccountController coordinator, ValidationResult resetState, MutableState successState, MutableState resetState2, MutableState errorState) {
        this.kind = 0;
        this.subject = coordinator;
        this.other = resetState;
        this.success = successState;
        this.resetValue = resetState2;
        this.scope = errorState;
    }

    /**
     * networkState is stored in success and resetState in resetValue. resetState must hold a
     * Boolean, which guards against overlapping reconnect attempts.
     */
    public ResetOrNetworkAction(Context context, A_2 navController, CoroutineScope coroutineScope, MutableState networkState, MutableState resetState) {
        this.kind = 1;
        this.subject = context;
        this.other = navController;
        this.scope = coroutineScope;
        this.success = networkState;
        this.resetValue = resetState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    DeleteAccountController coordinator = (DeleteAccountController) subject;
                    Intrinsics.checkNotNullParameter(coordinator, "$coordinator");
                    ValidationResult resetState = (ValidationResult) other;
                    MutableState successState = success;
                    Intrinsics.checkNotNullParameter(successState, "$deleteAccountIsSuccess$delegate");
                    MutableState resetState2 = resetValue;
                    Intrinsics.checkNotNullParameter(resetState2, "$resetValue$delegate");
                    MutableState errorState = (MutableState) scope;
                    // DeleteAccountFinished(true) is published only when the success flag is set.
                    // The flag is cleared right after in every case, so a second run publishes
                    // nothing.
                    if (((Boolean) successState.getValue()).booleanValue()) {
                        DeleteAccountFinished finished = new DeleteAccountFinished(true);
                        kotlinx.coroutines.flow.MutableStateFlow mutableState = coordinator.getMutableState();
                        mutableState.getClass();
                        mutableState.setValue(finished);
                    }
                    successState.setValue(Boolean.FALSE);
                    // resetValue receives the Boolean captured at construction, and the error
                    // holder is cleared to null.
                    resetState2.setValue(resetState.valid);
                    errorState.setValue(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = (Context) subject;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    A_2 navController = (A_2) other;
                    Intrinsics.checkNotNullParameter(navController, "$rootNavController");
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    Intrinsics.checkNotNullParameter(coroutineScope, "$coroutineScope");
                    MutableState networkState = success;
                    MutableState resetState = resetValue;
                    ConnectionState networkType = ConnectionStateKt.currentConnectionState(context);
                    Available connected = Available.INSTANCE;
                    // The device counts as connected if either a fresh check of the context or the
                    // last observed networkState says Available. Example: the live check reports
                    // no connection but networkState holds Available, so the screen still
                    // navigates back.
                    if (networkType.equals(connected) || Intrinsics.areEqual((ConnectionState) networkState.getValue(), connected)) {
                        // Connection is back: notify the previous screen and return to it
                        NavBackStackEntry entry = navController.getPreviousBackStackEntry();
                        if (entry != null) {
                            SavedStateHandle savedStateHandle = entry.getSavedStateHandle();
                            // With no previous entry or no handle, no flag is written, but
                            // navController.m() below still runs.
                            if (savedStateHandle != null) {
                                savedStateHandle.set("network_restored", Boolean.TRUE);
                            }
                        }
                        navController.m();
                    } else if (!((Boolean) resetState.getValue()).booleanValue()) {
                        resetState.setValue(Boolean.TRUE);
                        ua.A_2.u(coroutineScope, null, null, new ReconnectAction(context, navController, resetState, null), 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
