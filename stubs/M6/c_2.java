// Stand-in for the obfuscated AnalyticsConnector implementation: a = logEvent, handed on to the real connector.
package M6;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class c_2 implements b_2 {
    public final AnalyticsConnector real;

    public c_2(AnalyticsConnector real) {
        this.real = real;
    }

    /** logEvent(origin, name, params) */
    public void a(String origin, String name, Bundle params) {
        real.logEvent(origin, name, params);
    }
}
