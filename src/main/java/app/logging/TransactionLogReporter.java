/*
 * Sends transaction logs in the background. The constructor fixes the device and app details once:
 * OS release and API level, manufacturer and model, app version and build number. It also creates
 * a coroutine scope on the IO scheduler. logTransaction copies those details and starts a
 * coroutine in that scope that passes them, with the payload and the INFO level, to
 * LogSubmitCoroutineKt.logSubmitCoroutine. The caller returns without waiting for the submit.
 */
package app.logging;

import android.os.Build;

import async.BuildersKt;
import async.Dispatchers;

import checks.Intrinsics;

import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager;
import com.gc.pxgo.compose.application.data.model.LogLevel;
import com.gc.pxgo.compose.application.data.model.TransactionLogPayload;
import com.google.android.gms.internal.measurement.H0_2;
import com.google.gson.Gson;

import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

import scopes.ContextScope;

public final class TransactionLogReporter {
    public final String appVersion;
    public final int buildNumber;
    public final AuthDataStoreManager authDataStoreManager;
    public final String deviceName;
    public final Gson gson;
    public final String osVersion;
    public final PendingLogManager pendingLogManager;
    public final ContextScope scope;

    public TransactionLogReporter(PendingLogManager pendingLogManager, AuthDataStoreManager authDataStoreManager, Gson gson) {
        // Each dependency is checked up front, so a null fails at construction rather than when a
        // log is first sent.
        Intrinsics.checkNotNullParameter(pendingLogManager, "pendingLogManager");
        Intrinsics.checkNotNullParameter(authDataStoreManager, "authDataStoreManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.pendingLogManager = pendingLogManager;
        this.authDataStoreManager = authDataStoreManager;
        this.gson = gson;
        DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
        // Every submit launched by this reporter runs in this one scope on the IO scheduler.
        ContextScope scope = BuildersKt.createScope(IoScheduler.INSTANCE);
        this.scope = scope;
        // Produces text of the form "Android <release> (API <sdk level>)".
        this.osVersion = "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
        this.deviceName = H0_2.g(Build.MANUFACTURER, " ", Build.MODEL);
        this.appVersion = "5.1.0";
        this.buildNumber = 191;
    }

    /**
     * Static, taking the reporter explicitly; it returns as soon as the coroutine is launched.
     */
    public static void logTransaction(TransactionLogReporter reporter, TransactionLogPayload transactionLogPayload) {
        // The values are copied into locals so the lambda captures them and not further reads of
        // the reporter.
        String osVersion = reporter.osVersion;
        String deviceName = reporter.deviceName;
        String appVersion = reporter.appVersion;
        Integer buildNumber = reporter.buildNumber;
        // Every transaction log sent through this method is tagged INFO; the level and its name
        // are both passed along.
        LogLevel level = LogLevel.INFO;
        kotlin.jvm.functions.Function2 logSubmitCoroutine = (scope, completion) -> LogSubmitCoroutineKt.logSubmitCoroutine(reporter, buildNumber, osVersion, deviceName, appVersion, transactionLogPayload, level.getLevelName(), level, (kotlin.coroutines.Continuation) completion);
        // The two nulls leave context and start unset in the call, and 3 is passed alongside them.
        BuildersKt.launch(reporter.scope, null, null, logSubmitCoroutine, 3);
    }
}
