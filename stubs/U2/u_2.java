// Stand-in for the obfuscated default value object DefaultProviders(9) gives.
package U2;

public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }
}
