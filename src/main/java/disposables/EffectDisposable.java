package disposables;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * onDispose of the app's DisposableEffects; kind says what the effect set up and must undo:
 * 4, 5 = a lifecycle observer, 13 = a pre-draw listener, 17 = a broadcast receiver. Kind 1 (the
 * main screen's effect) registered nothing, so there is nothing to undo.
 */
public final class EffectDisposable implements T.F_2 {
    public final Object owner;
    public final int kind;
    public final Object registered;

    public EffectDisposable(Object owner, int kind, Object registered) {
        this.owner = owner;
        this.kind = kind;
        this.registered = registered;
    }

    @Override
    public void a() {
        switch (kind) {
            case 4:
            case 5:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) registered);
                break;
            case 13:
                ViewTreeObserver vto = ((View) owner).getViewTreeObserver();
                vto.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) registered);
                break;
            case 17:
                ((Context) owner).unregisterReceiver((BroadcastReceiver) registered);
                break;
            default:
                break;
        }
    }
}
