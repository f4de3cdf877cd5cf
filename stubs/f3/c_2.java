// Stand-in for the obfuscated default value object DefaultProviders(19) gives.
package f3;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
