// Stand-in for Kotlin's kotlin.text.StringsKt under an obfuscated package: hands on to the real one.
package text;

public final class StringsKt {
    private StringsKt() {
    }

    public static Long toLongOrNull(String value) {
        return kotlin.text.StringsKt.toLongOrNull(value);
    }
}
