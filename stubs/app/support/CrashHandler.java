// Stand-in for the Facebook SDK's CrashShieldHandler under an invented name: hands on to it.
package app.support;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class CrashHandler {
    private CrashHandler() {
    }

    public static boolean isSuppressed(Object owner) {
        return CrashShieldHandler.isObjectCrashing(owner);
    }

    public static void report(Throwable error, Object owner) {
        CrashShieldHandler.handleThrowable(error, owner);
    }
}
