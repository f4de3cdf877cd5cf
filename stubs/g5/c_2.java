// Stand-in for the obfuscated com.google.android.datatransport.Encoding: wraps Encoding.of(name).
package g5;

import com.google.android.datatransport.Encoding;

public final class c_2 {
    public final Encoding real;

    public c_2(String name) {
        this.real = Encoding.of(name);
    }
}
