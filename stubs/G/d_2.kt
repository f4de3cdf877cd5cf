// Stand-in for the obfuscated androidx.compose.foundation.relocation.BringIntoViewRequester (sealed, so wrapped); check is bringIntoView.
package G

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

class d_2(val real: BringIntoViewRequester = BringIntoViewRequester()) {
    /** bringIntoView(rect): the whole item when rect is null */
    suspend fun check(rect: Rect?) = real.bringIntoView(rect)
}
