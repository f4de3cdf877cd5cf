// Stand-in for an obfuscated compose-tooling composition holder (g0.d_2; plain): a its composer.
package g0;

public class d_2 {
    public final T.o_2 a;

    public d_2(T.o_2 composer) {
        this.a = composer;
    }
}
