/*
 * Reacts to lifecycle events for three separate purposes, chosen by a case index fixed at
 * construction. Case 0 refreshes a notification-permission flag on resume. Case 1 wires a
 * back-invocation dispatcher on create. Any other index keeps a collection of back-stack entries
 * in step with start and stop events, and all other events are ignored.
 */
package app.settings;

import android.content.Context;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.util.AppHelpersKt;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int caseIndex;
    public final Object target;
    public final Object state;

    public LifecycleEventHandler(Object target, int caseIndex, Object state) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.state = state;
    }

    @Override // LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.caseIndex) {
            case 0:
                Context context = (Context) this.target;
                T.X_2 isNotificationGranted = (T.X_2) this.state;
                // Each resume re-reads the permission, so a change made while the app was in the
                // background is reflected.
                if (event == Lifecycle.Event.ON_RESUME) {
                    isNotificationGranted.setValue(AppHelpersKt.hasNotificationPermission(context));
                    return;
                }
                return;
            case 1:
                d.A_2 backDispatcher = (d.A_2) this.target;
                androidx.fragment.app.L_2 activity = (androidx.fragment.app.L_2) this.state;
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Obtains the dispatcher for the activity, stores it in field e, then calls d
                    // with field g. Both steps run only on ON_CREATE.
                    OnBackInvokedDispatcher invoker = d.g_2.a.a(activity);
                    backDispatcher.e = invoker;
                    backDispatcher.d(backDispatcher.g);
                    return;
                }
                return;
            default:
                f0.o_2 visibleEntries = (f0.o_2) this.target;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) this.state;
                // The contains check keeps the entry from being added twice if ON_START repeats.
                // ON_STOP removes it, so the collection holds the entry only between start and
                // stop.
                if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
                    visibleEntries.add(entry);
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    visibleEntries.remove(entry);
                    return;
                }
                return;
        }
    }
}
