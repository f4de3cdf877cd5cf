// Stand-in for coil3's obfuscated AnimatedImageDecoder (plain): a its image source, b the options, c whether to enforce
// the minimum frame delay.
package Z2;

public class e_2 {
    public final W2.p_2 a;
    public final Object b;
    public final boolean c;

    public e_2(W2.p_2 source, Object options, boolean enforceMinimumFrameDelay) {
        this.a = source;
        this.b = options;
        this.c = enforceMinimumFrameDelay;
    }
}
