package j9

import com.gc.pxgo.compose.application.ui.MainActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Helpers the app reaches under one name: the current activity, task waits and range clamps. */
object F_2 {
    /** Tasks.await(task): blocks until the task is done and returns its result. */
    @JvmStatic
    fun k(task: Task<*>): Any? = Tasks.await(task)

    /** The running MainActivity. */
    @JvmStatic
    fun L(): MainActivity = MainActivity.instance

    /** value.coerceAtMost(max) */
    @JvmStatic
    fun q(value: Float, max: Float): Float = value.coerceAtMost(max)

    /** value.coerceIn(min, max) */
    @JvmStatic
    fun u(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, shadowElevation, border, interactionSource, content) */
    @JvmStatic
    fun e(
        onClick: b9.a_2, modifier: androidx.compose.ui.Modifier, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape,
        color: Long, contentColor: Long, border: z.y_2?, shadowElevation: Float,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any,
        composer: T.o_2, changed: Int
    ) {
        val surface: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Surface(
                onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled, shape = shape,
                color = androidx.compose.ui.graphics.Color(color.toULong()),
                contentColor = androidx.compose.ui.graphics.Color(contentColor.toULong()),
                shadowElevation = androidx.compose.ui.unit.Dp(shadowElevation), border = border?.real,
                interactionSource = interactionSource
            ) {
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Any?, Any?, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (surface as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.real, 0)
    }

    /** NavDestination.createRoute(route): the string whose hash is the id of the route's destination */
    @JvmStatic
    fun A(route: String): String = androidx.navigation.NavDestination.createRoute(route)

    /** AccessToken.getCurrentAccessToken() as the decompiled Facebook SDK code holds it (L3.a_2), null when none. */
    @JvmStatic
    fun I(): L3.a_2? = com.facebook.AccessToken.getCurrentAccessToken()?.let {
        L3.a_2(it.token, it.applicationId, it.userId, it.permissions, it.declinedPermissions, it.expiredPermissions,
            it.source, it.expires, it.lastRefresh, it.dataAccessExpirationTime, it.graphDomain)
    }
}
