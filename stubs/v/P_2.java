// Stand-in for the obfuscated androidx.collection ScatterSet constants (EmptyGroup sentinel): plain.
package v;

public final class P_2 {
    private P_2() {
    }

    /** sentinel read before a set is made */
    public static final int a = 0;
}
