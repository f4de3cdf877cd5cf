// Stand-in for the obfuscated androidx.compose.runtime.DynamicProvidableCompositionLocal (a Y0_2).
package T;

import androidx.compose.runtime.CompositionLocal;

public class z_2 extends Y0_2 {
    public z_2(CompositionLocal<?> real) {
        super(real);
    }
}
