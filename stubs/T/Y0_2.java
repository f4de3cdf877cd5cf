// Stand-in for the obfuscated androidx.compose.runtime.ProvidableCompositionLocal: real is the real local where reachable (else null).
package T;

import androidx.compose.runtime.CompositionLocal;

public class Y0_2 {
    public final CompositionLocal<?> real;

    public Y0_2(CompositionLocal<?> real) {
        this.real = real;
    }
}
