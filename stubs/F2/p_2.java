// Stand-in for the obfuscated androidx.work.Logger: logs through android.util.Log.
package F2;

public class p_2 {
    private static final p_2 INSTANCE = new p_2();

    /** get() */
    public static p_2 d() {
        return INSTANCE;
    }

    /** debug(tag, message) */
    public void g(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
