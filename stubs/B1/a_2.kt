// Stand-in for the obfuscated WindowCompat API 30/35 helpers: e/f hand on to the real WindowCompat.setDecorFitsSystemWindows.
package B1

import android.view.Window
import androidx.core.view.WindowCompat

object a_2 {
    @JvmStatic fun e(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
    @JvmStatic fun f(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
}
