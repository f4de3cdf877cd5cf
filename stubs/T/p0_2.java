// Stand-in for the obfuscated androidx.compose.runtime.ProvidedValue (final, so wrapped): real is the provided value.
package T;

import androidx.compose.runtime.ProvidedValue;

public final class p0_2 {
    public final ProvidedValue<?> real;

    public p0_2(ProvidedValue<?> real) {
        this.real = real;
    }
}
