// Stand-in for the obfuscated NotificationManagerCompat: b is the system NotificationManager it reads.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public final class I_2 {
    public final NotificationManager b;

    public I_2(Context context) {
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
