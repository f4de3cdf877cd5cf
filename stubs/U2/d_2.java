// Stand-in for the obfuscated default value object of the U2.A_2 composition local.
package U2;

public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
