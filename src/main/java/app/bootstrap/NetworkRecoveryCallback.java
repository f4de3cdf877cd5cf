/*
 * Network callback that resends pending logs only when a network becomes available after a loss.
 * onLost sets wasLost; onAvailable checks it, asks the application's PendingLogManager to send
 * what is pending, then clears the flag.
 */
package app.bootstrap;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import app.logging.PendingLogManager;

import com.gc.pxgo.compose.application.ECApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * 監聽網路狀態變化，當網路恢復時觸發補發掃描。
 */
public final class NetworkRecoveryCallback extends ConnectivityManager.NetworkCallback {
    public final ECApplication app;
    public boolean wasLost = false;

    public NetworkRecoveryCallback(ECApplication application) {
        super();
        app = application;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        // An onAvailable with no earlier onLost does nothing.
        if (wasLost) {
            // 網路恢復時，觸發補發掃描
            Log.d("PendingLogManager", "網路恢復時，觸發補發掃描");
            PendingLogManager pendingLogManager = app.pendingLogManager;
            if (pendingLogManager == null) {
                // If HiltApplicationBase has not yet assigned pendingLogManager, this throws an
                // uninitialized-property exception instead of a NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("pendingLogManager");
                throw null;
            }
            pendingLogManager.checkAndSendPendingLogs();
        }
        // Cleared on every onAvailable, so two availability events after one loss trigger only one
        // send.
        wasLost = false;
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        wasLost = true;
    }
}
