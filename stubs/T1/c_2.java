// Stand-in for the obfuscated androidx.emoji2 API 28 signature helper: the same lookup as its base.
package T1;

public class c_2 extends D7.b_2 {
    public c_2(int kind) {
        super(kind);
    }
}
