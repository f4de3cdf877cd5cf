/*
 * Runnable that makes one deferred call chosen by kind, using target, payload and value as that
 * call's arguments. Kind 0 passes an intent and value to SocketHandler.handleIntent. Kind 1 calls
 * notify on the service's e field, with value as the id. Kind 2 calls E on a BottomSheetBehavior
 * with the view, value and false. Any other kind sets a TextView's typeface with value as the
 * style.
 */
package app.dispatch;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int value;

    /**
     * Kind 0 and the default kind can only be set through this constructor. The caller must place
     * target and payload where that branch casts them.
     */
    public DispatchTask(int value, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

    public DispatchTask(SystemForegroundService service, int value, Notification notification) {
        this.kind = 1;
        this.payload = service;
        this.value = value;
        this.target = notification;
    }

    public DispatchTask(BottomSheetBehavior behavior, View view, int value) {
        this.kind = 2;
        this.payload = behavior;
        this.target = view;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    Intent intent = (Intent) this.payload;
                    int value = this.value;
                    ((SocketHandler) target).handleIntent(intent, value);
                    return;
                }
            case 1:
                ((SystemForegroundService) payload).e.notify(value, (Notification) target);
                return;
            case 2:
                ((BottomSheetBehavior) payload).E((View) target, value, false);
                return;
            default:
                {
                    Typeface typeface = (Typeface) this.payload;
                    int value1 = this.value;
                    ((TextView) target).setTypeface(typeface, value1);
                    return;
                }
        }
    }
}
