// Stand-in for the obfuscated holder of a Compose composition local whose default (U2.d_2.a) DefaultProviders(8) gives.
package U2;

public final class A_2 {
    public static final T.Y0_2 a = new T.Y0_2(null);

    private A_2() {
    }
}
