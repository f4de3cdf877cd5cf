// Stand-in for the obfuscated androidx.compose.ui.window.PopupProperties (final, so wrapped): builds the real one.
package i1;

import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class z_2 {
    public final PopupProperties real;

    /** PopupProperties(focusable, dismissOnBackPress, dismissOnClickOutside, securePolicy, excludeFromSystemGesture, clippingEnabled) */
    public z_2(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureFlagPolicy securePolicy,
            boolean excludeFromSystemGesture, boolean clippingEnabled) {
        this.real = new PopupProperties(focusable, dismissOnBackPress, dismissOnClickOutside, securePolicy,
                excludeFromSystemGesture, clippingEnabled);
    }
}
