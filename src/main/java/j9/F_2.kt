package j9

/** Helpers the decompiled code reaches under one name: a Material Surface and the current Facebook access token. */
object F_2 {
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

    /** AccessToken.getCurrentAccessToken() as the decompiled Facebook SDK code holds it (L3.a_2), null when none. */
    @JvmStatic
    fun I(): L3.a_2? = com.facebook.AccessToken.getCurrentAccessToken()?.let {
        L3.a_2(it.token, it.applicationId, it.userId, it.permissions, it.declinedPermissions, it.expiredPermissions,
            it.source, it.expires, it.lastRefresh, it.dataAccessExpirationTime, it.graphDomain)
    }
}
