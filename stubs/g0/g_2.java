// Stand-in for the obfuscated holder of a Compose composition local (default null, DefaultProviders(21)).
package g0;

public final class g_2 {
    public static final T.Y0_2 a = new T.Y0_2(null);

    private g_2() {
    }
}
