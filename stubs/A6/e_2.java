// Stand-in for an obfuscated shrinker-merged play-services class (A6.e_2, built with its kind, or as the SMS Retriever
// client's remote call with that client; plain): nothing reads it.
package A6;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    public e_2(T5.b_2 client) {
        this(0);
    }
}
