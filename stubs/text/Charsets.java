// Stand-in for Kotlin's kotlin.text.Charsets under an obfuscated package: the real charsets.
package text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
