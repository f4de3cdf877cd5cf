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

    /** tagWithPrefix(tag): "WM-" and the tag, cut to Android's 23 characters */
    public static String f(String tag) {
        return "WM-" + (tag.length() >= 20 ? tag.substring(0, 20) : tag);
    }
}
