// Stand-in for an obfuscated DisposableEffectResult (c5.a0_2, by kind); plain: disposing does nothing.
package c5;

public final class a0_2 implements T.F_2 {
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void a() {
    }
}
