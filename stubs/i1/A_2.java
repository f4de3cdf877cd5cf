// Stand-in for the obfuscated androidx.compose.ui.window.SecureFlagPolicy: shares the real constants.
package i1;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class A_2 {
    private A_2() {
    }

    public static final SecureFlagPolicy Inherit = SecureFlagPolicy.Inherit;
}
