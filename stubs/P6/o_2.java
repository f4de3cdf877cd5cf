// Stand-in for Firebase components' obfuscated OptionalProvider: b holds d (empty) until provided, a is the waiting handler.
package P6;

public class o_2 {
    public static final r7.b_2 d = () -> null;

    public r7.a_2 a = provider -> { };
    public volatile r7.b_2 b = d;
}
