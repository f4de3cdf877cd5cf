// Stand-in for the obfuscated androidx.compose.runtime.DisposableEffectResult: extends the real one; a is dispose.
package T;

public interface F_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
