// Stand-in for the obfuscated com.facebook.internal.instrument.crashshield.CrashShieldHandler: hands on to the real one.
package f4;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class a_2 {
    private a_2() {
    }

    /** isObjectCrashing */
    public static boolean b(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    /** handleThrowable */
    public static void a(Throwable e, Object o) {
        CrashShieldHandler.handleThrowable(e, o);
    }
}
