package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** String resources read from composition. */
object StringResources {
    @Composable
    fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

    /** [stringResource] for decompiled callers, which pass their composer stand-in. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stringResource(id: Int, composer: T.o_2): String {
        val body: @Composable () -> String = { stringResource(id) }
        return (body as (Composer, Int) -> String)(composer.real, 0)
    }
}
