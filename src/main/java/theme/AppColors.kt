package theme

import androidx.compose.ui.graphics.Color

/** The app's colours, as packed Compose colour values for the decompiled screens. */
object AppColors {
    /** Title of a success message. */
    @JvmField val successColor: Long = Color(0xFF2E9E4F).value.toLong()
}
