// Stand-in for the obfuscated androidx.compose.ui.graphics.Canvas: is the real canvas it wraps; l = save, i = restore.
package o0

import androidx.compose.ui.graphics.Canvas

class b_2(val real: Canvas) : Canvas by real {
    /** save() */
    fun l() = real.save()

    /** restore() */
    fun i() = real.restore()
}
