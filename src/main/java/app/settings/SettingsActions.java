/*
 * No-argument action chosen by kind. Kind 0 returns T.p_2.z of the current notification-permission
 * result. Kind 1 opens the system notification settings for this app's package. Kinds 2 and above
 * both call ActivityLauncher.start with an empty pair array.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.launcher.ActivityLauncher;
import app.ui.util.AppHelpersKt;

public final class SettingsActions implements b9.a_2 {
    public final int kind;
    public final Context context;

    public SettingsActions(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.kind) {
            case 0:
                c9.m_2.e(context, "$context");
                return T.p_2.z(AppHelpersKt.hasNotificationPermission(context));
            case 1:
                c9.m_2.e(context, "$context");
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // The settings screen reads this extra to know which app's notifications to show.
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                context.startActivity(intent);
                return N8.s_2.a;
            case 2:
                c9.m_2.e(context, "$context");
                // Kinds 2 and up require context to be an Activity; any other Context makes this
                // cast throw.
                ActivityLauncher.start((Activity) context, new kotlin.Pair[0]);
                return N8.s_2.a;
            default:
                c9.m_2.e(context, "$context");
                ActivityLauncher.start((Activity) context, new kotlin.Pair[0]);
                return N8.s_2.a;
        }
    }
}
