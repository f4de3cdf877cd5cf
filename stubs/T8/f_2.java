// Stand-in for the obfuscated kotlin.coroutines.jvm.internal.Boxing: a is boxInt.
package T8;

public final class f_2 {
    private f_2() {
    }

    /** boxInt */
    public static Integer a(int value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxInt(value);
    }
}
