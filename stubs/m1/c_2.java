// Stand-in for the obfuscated inlined Updater.set step: remember the key hash and apply it to the node (Composer.apply).
package m1;

public final class c_2 {
    private c_2() {
    }

    public static void m(int remembered, T.o_2 composer, int value, H0.h block) {
        composer.real.updateRememberedValue(remembered);
        composer.real.apply(value, block.real);
    }

    /** (a - b) * c + d, the outlined interpolation step */
    public static float b(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /** new StringBuilder(prefix).append(value).append(suffix) */
    public static StringBuilder k(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
