package app.settings;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Click action of the settings page built with a Context. Kind 1 (the push row while the app's
 * notifications are off) opens the system's notification settings of this app.
 */
public final class ScopeInlineNative implements b9.a_2 {
    public final Context context;
    public final int kind;

    public ScopeInlineNative(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, this.context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
