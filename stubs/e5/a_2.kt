// Stand-in for accompanist's AndroidSystemUiController (no registry here serves it): sets the window's bar colours and icon appearance.
package e5

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat

class a_2(private val view: View, private val window: Window?) : systemui.SystemUiController {
    override fun setSystemBarsColor(color: Long, darkIcons: Boolean) {
        val window = window ?: return
        val argb = (color ushr 32).toInt()
        @Suppress("DEPRECATION")
        window.statusBarColor = argb
        @Suppress("DEPRECATION")
        window.navigationBarColor = argb
        val controller = WindowCompat.getInsetsController(window, view)
        controller.isAppearanceLightStatusBars = darkIcons
        controller.isAppearanceLightNavigationBars = darkIcons
    }

    companion object {
        /** setSystemBarsColor$default(controller, color, darkIcons, mask) */
        @JvmStatic
        fun b(controller: a_2, color: Long, darkIcons: Boolean, mask: Int) =
            systemui.SystemUiController.setBarsColor(controller, color, darkIcons, mask)
    }

    /** The window's insets controller (null without a window). */
    @JvmField
    val b: A3.c_2? = window?.let { w -> A3.c_2().also { it.real = WindowCompat.getInsetsController(w, view) } }
}
