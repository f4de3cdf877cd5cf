// Stand-in for the obfuscated holder of a Compose composition local whose default (c0.a_2.a) DefaultProviders(12) gives.
package c0;

public final class b_2 {
    public static final T.Y0_2 a = new T.Y0_2(null);

    private b_2() {
    }
}
