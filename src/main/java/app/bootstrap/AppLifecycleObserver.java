/*
 * Watches the start and stop events of the lifecycle it is registered on. On each start it reads
 * the system notification setting and compares it with the value ECApplication stored. If they
 * differ, it requests a Firebase push token and stores the new value. Then it tells the
 * ECFlowController that the app is in the foreground and asks PendingLogManager to send pending
 * logs. On each stop it tells the ECFlowController that the app went to the background, and
 * isForeground follows these two events.
 */
package app.bootstrap;

import app.auth2.ECFlowController;
import app.auth2.EcPayLinkHandler;
import app.logging.PendingLogManager;
import app.push.PushTokenListener;

import android.app.Application;
import android.util.Log;

import com.gc.pxgo.compose.application.ECApplication;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Reacts to the app moving to the foreground or background. On return to the
 * foreground it compares the notification permission with the last known value.
 */
public final class AppLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    /**
     * Static, so the value written by the latest onStart is shared across instances; the
     * comparison below reads it right after assigning it.
     */
    public static boolean notificationPermission;
    public boolean isForeground;
    public final Application application;
    public final EcPayLinkHandler ecPayLinkHandler;
    public final ECFlowController paymentUseCase;
    public final PendingLogManager pendingLogManager;
    public final kotlinx.coroutines.CoroutineScope scope;

    public AppLifecycleObserver(Application application, EcPayLinkHandler ecPayLinkHandler,
            ECFlowController paymentUseCase, PendingLogManager pendingLogManager) {
        this.application = application;
        this.ecPayLinkHandler = ecPayLinkHandler;
        this.paymentUseCase = paymentUseCase;
        this.pendingLogManager = pendingLogManager;
        kotlinx.coroutines.Dispatchers.getDefault();
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
    }

    @Override
    public final void onStart(androidx.lifecycle.LifecycleOwner owner) {
        // Read fresh on every start, so a change the user made in system settings while the app
        // was away is seen here.
        notificationPermission = androidx.core.app.NotificationManagerCompat.from(application).areNotificationsEnabled();
        boolean currentNotificationPermission = ECApplication.Companion.getNotificationEnabled();
        Log.d("Firebase\u6a5f\u5236\u6e2c\u8a66",
                "APP \u56de\u5230\u524d\u666f\u6642\u6aa2\u67e5\u901a\u77e5\u6b0a\u9650");
        Log.d("Firebase\u6a5f\u5236\u6e2c\u8a66", "notificationPermission: " + notificationPermission);
        Log.d("Firebase\u6a5f\u5236\u6e2c\u8a66", "currentNotificationPermission: " + currentNotificationPermission);
        // Only a difference triggers work. For example, stored true and now false gives a token
        // request and stores false, so the next start with the setting still off finds both false
        // and does nothing.
        if (notificationPermission != currentNotificationPermission) {
            Log.d("Firebase\u6a5f\u5236\u6e2c\u8a66",
                    "\u901a\u77e5\u6b0a\u9650\u6bd4\u5c0d\u4e0d\u4e00\u81f4\uff0c\u66f4\u65b0 updatePushToken API");
            // The listener receives this observer and runs only when Firebase delivers a token; a
            // failed token task never calls it.
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new PushTokenListener(25, this));
            // Stored at once rather than inside the listener, so the next start compares against
            // the new setting whatever the token request returns.
            ECApplication.Companion.setNotificationEnabled(notificationPermission);
        } else {
            Log.d("Firebase\u6a5f\u5236\u6e2c\u8a66",
                    "\u901a\u77e5\u6b0a\u9650\u6bd4\u5c0d\u4e00\u81f4\uff0c\u4e0d\u52d5\u4f5c");
        }
        Log.d("Avery", "AppLifecycleObserver_onStart");
        // Called on every start, whatever the permission check found; onStop sends the matching
        // background label.
        paymentUseCase.onAppInterrupted("foreground");
        Log.d("PendingLogManager",
                "APP \u5f9e\u80cc\u666f\u56de\u5230\u524d\u666f\u6642\uff0c\u89f8\u767c\u88dc\u767c\u6383\u63cf");
        // Runs on every start, after the payment flow has been notified.
        pendingLogManager.checkAndSendPendingLogs();
        // Set last, so it is still false while the checks above run during a start.
        isForeground = true;
    }

    @Override
    public final void onStop(androidx.lifecycle.LifecycleOwner owner) {
        Log.d("Avery", "AppLifecycleObserver_onStop");
        paymentUseCase.onAppInterrupted("background");
        isForeground = false;
    }
}
