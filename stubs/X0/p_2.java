// Stand-in for the obfuscated OffsetMapping.Companion: a is the real OffsetMapping.Identity.
package X0;

import androidx.compose.ui.text.input.OffsetMapping;

public final class p_2 {
    private p_2() {
    }

    /** OffsetMapping.Identity */
    public static final F_2 a = new F_2() {
        private final OffsetMapping identity = OffsetMapping.Companion.getIdentity();

        @Override
        public int originalToTransformed(int offset) {
            return identity.originalToTransformed(offset);
        }

        @Override
        public int transformedToOriginal(int offset) {
            return identity.transformedToOriginal(offset);
        }
    };
}
