// Stand-in for the obfuscated inlined remember step: ends the open replace group, starts the next one and reads its remembered value.
package l2;

public final class a_2 {
    private a_2() {
    }

    public static Object e(T.o_2 composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.b0(key);
        return composer.P();
    }
}
