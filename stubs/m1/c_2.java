// Stand-in for the obfuscated inlined Updater.set step: remember the key hash and apply it to the node (Composer.apply).
package m1;

public final class c_2 {
    private c_2() {
    }

    public static void m(int remembered, T.o_2 composer, int value, H0.h block) {
        composer.real.updateRememberedValue(remembered);
        composer.real.apply(value, block.real);
    }
}
