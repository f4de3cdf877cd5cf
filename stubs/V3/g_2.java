// Stand-in for the obfuscated MTensor capacity helper and com.facebook.appevents.ml.Utils (as field a): hands on to the real vectorizer.
package V3;

import com.facebook.appevents.ml.Utils;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    /** MTensor.getCapacity: the number of values a shape holds. */
    public static int a(int[] shape) {
        int capacity = 1;
        for (int size : shape) {
            capacity *= size;
        }
        return capacity;
    }

    /** Utils.vectorize(text, 128) */
    public int[] d(String text) {
        return Utils.INSTANCE.vectorize(text, 128);
    }
}
