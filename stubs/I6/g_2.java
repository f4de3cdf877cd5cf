// Stand-in for the obfuscated com.google.firebase.FirebaseApp (fields a = context, c = options): wraps the real default app.
package I6;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.installations.FirebaseInstallationsApi;

public final class g_2 {
    public final FirebaseApp real;
    /** applicationContext */
    public final Context a;
    /** options */
    public final h_2 c;

    private g_2(FirebaseApp real) {
        this.real = real;
        this.a = real.getApplicationContext();
        this.c = new h_2(real.getOptions());
    }

    /** getInstance(): throws IllegalStateException while the default app is not initialized. */
    public static g_2 c() {
        return new g_2(FirebaseApp.getInstance());
    }

    /** checkNotDeleted (the context getter checks it) */
    public void a() {
        real.getApplicationContext();
    }

    /** get(component): M6.b_2 (analytics connector) and s7.d_2 (installations) wrapped; other classes go to the real app as they are. */
    public Object b(Class<?> component) {
        if (component == M6.b_2.class) {
            AnalyticsConnector connector = real.get(AnalyticsConnector.class);
            return connector == null ? null : new M6.c_2(connector);
        }
        if (component == s7.d_2.class) {
            FirebaseInstallationsApi installations = real.get(FirebaseInstallationsApi.class);
            return installations == null ? null : new s7.c_2(installations);
        }
        return real.get(component);
    }
}
