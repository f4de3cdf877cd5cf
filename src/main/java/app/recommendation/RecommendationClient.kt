package app.recommendation

import androidx.compose.ui.graphics.Color

/** Colours the decompiled text buttons read, as packed Compose colour values. */
object RecommendationClient {
    /** Label colour of the pickers' dismiss and confirm text buttons. */
    @JvmField val textButtonColor: Long = Color(0xFF333333).value.toLong()
}
