/*
 * Restricts Int parameters to three channel codes, checked only at build time because the
 * annotation is dropped after compilation.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

import androidx.annotation.IntDef

@IntDef(
    Channel.HOUR_ARRIVE,
    Channel.BATCH,
    Channel.NEXT_DAY_ARRIVE,
)
@Retention(AnnotationRetention.SOURCE)
annotation class Channel {
    companion object {
        const val HOUR_ARRIVE = 1
        const val BATCH = 2
        const val NEXT_DAY_ARRIVE = 3
    }
}
