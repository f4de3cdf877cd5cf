// Stand-in for the Facebook SDK's obfuscated AppEventsLoggerImpl companion: o is getFlushBehavior (handed on).
package ea;

import com.facebook.appevents.AppEventsLogger;

public final class d_2 {
    private d_2() {
    }

    public static M3.j_2 o() {
        return M3.j_2.valueOf(AppEventsLogger.getFlushBehavior().name());
    }
}
