package app.ui.settings

import android.content.Context
import app.ui.util.hasNotificationPermission

/** Initial value of the settings screen's notification state: whether notifications may be shown. */
class ContextStateFactory(
    private val context: Context,
    @Suppress("unused") private val variant: Int,
) : b9.a_2 {
    override fun invoke(): Any = T.p_2.z(hasNotificationPermission(context))
}
