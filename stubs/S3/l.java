// Stand-in for the obfuscated kotlin.time Duration facade S3.l: n is the private durationOfMillis (raw value millis << 1 | 1).
package S3;

public final class l {
    private l() {
    }

    /** durationOfMillis(normalMillis): the raw Duration value in milliseconds storage */
    public static long n(long normalMillis) {
        return (normalMillis << 1) + 1L;
    }
}
