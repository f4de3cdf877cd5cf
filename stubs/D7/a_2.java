// Stand-in for Firebase Performance's AndroidLogger (obfuscated D7.a_2; the perf SDK is not on the class path): d() is getInstance().
package D7;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    /** getInstance() */
    public static a_2 d() {
        return INSTANCE;
    }

    /** debug(message) */
    public void a(String message) {
        android.util.Log.d("FirebasePerformance", message);
    }
}
