// Stand-in for the obfuscated enum-unboxing helper y.i_2: e is the ordinal of an unboxed enum value (stored as ordinal + 1, 0 for null).
package y;

public final class i_2 {
    private i_2() {
    }

    /** ordinal() of an unboxed enum value; 0 stands for null */
    public static int e(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
