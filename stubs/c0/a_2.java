// Stand-in for the obfuscated default value object of the c0.b_2 composition local.
package c0;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
