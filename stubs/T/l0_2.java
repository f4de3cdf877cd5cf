// Stand-in for the obfuscated androidx.compose.runtime.CompositionLocalMap (sealed, so wrapped): T.p_2.H hands on the real map.
package T;

import androidx.compose.runtime.CompositionLocalMap;

public final class l0_2 {
    public final CompositionLocalMap real;

    public l0_2(CompositionLocalMap real) {
        this.real = real;
    }
}
