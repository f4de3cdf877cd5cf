// Stand-in for the obfuscated com.google.zxing.Writer as these one-dimensional writers implement it: encode(contents, format, hints) gives the real BitMatrix (wrapped).
package a8;

import java.util.EnumMap;

public interface d_2 {
    d8.b_2 g(String contents, int format, EnumMap<?, ?> hints);
}
