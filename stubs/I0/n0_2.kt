// Stand-in for the obfuscated androidx.compose.ui.platform composition locals: t is the real LocalView, s LocalViewConfiguration,
// p the keyboard controller (the real LocalSoftwareKeyboardController's value, wrapped as p0_2).
package I0

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalViewConfiguration

object n0_2 {
    @JvmField val t = LocalView
    @JvmField val s = LocalViewConfiguration
    @JvmField val p = compositionLocalWithComputedDefaultOf<M0?> {
        LocalSoftwareKeyboardController.currentValue?.let { p0_2(it) }
    }
    /** LocalDensity, its value wrapped as e1.c_2 */
    @JvmField val h = compositionLocalWithComputedDefaultOf { e1.c_2(LocalDensity.currentValue) }

    /** LocalFocusManager, its value wrapped as the m0.p_2 the keyboard actions call */
    @JvmField val i = compositionLocalWithComputedDefaultOf<m0.n_2> { m0.p_2(LocalFocusManager.currentValue) }
}
