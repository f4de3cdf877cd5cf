// Stand-in for an R8-outlined Compose sequence: endReplaceGroup(); startReplaceGroup(key); rememberedValue().
package M;

public final class f_2 {
    private f_2() {
    }

    /** Closes the open replace group, opens the next one under key and reads its remembered value. */
    public static Object i(int key, T.o_2 composer) {
        composer.p(false);
        composer.b0(key);
        return composer.P();
    }
}
