// Stand-in for the obfuscated androidx.compose.foundation.layout.LayoutWeightElement: the real weight element as a modifier.
package D;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class V_2 extends h0.RealModifier {
    /** LayoutWeightElement(weight, fill) */
    public V_2(float weight, boolean fill) {
        super(new LayoutWeightElement(weight, fill));
    }
}
