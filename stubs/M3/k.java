// Stand-in for the Facebook SDK's obfuscated AppEventsLoggerImpl: hands on to the real AppEventsLogger.
package M3;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

public final class k {
    /** the logger's tag */
    public static final String c = "AppEventsLoggerImpl";

    private final AppEventsLogger real;

    public k(Context context, String applicationId) {
        this.real = AppEventsLogger.newLogger(context, applicationId);
    }

    /** logEvent(name, parameters) */
    public void e(String eventName, Bundle parameters) {
        real.logEvent(eventName, parameters);
    }

    /** logEventImplicitly(name, parameters) */
    public void g(String eventName, Bundle parameters) {
        real.logEvent(eventName, parameters);
    }
}
