// Stand-in for the obfuscated com.google.zxing.EncodeHintType: the real hint keys.
package a8;

import com.google.zxing.EncodeHintType;

public final class a_2 {
    private a_2() {
    }

    public static final EncodeHintType MARGIN = EncodeHintType.MARGIN;
}
