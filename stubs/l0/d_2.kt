// Stand-in for the obfuscated androidx.compose.ui.draw.CacheDrawScope: is the real scope's density; a gives its cache parameters.
package l0

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class d_2(val real: CacheDrawScope) : Density by real {
    /** cacheParams: the layout direction of the drawing being cached */
    class Params(private val scope: CacheDrawScope) {
        fun getLayoutDirection(): LayoutDirection = scope.layoutDirection
    }

    @JvmField val a = Params(real)
}
