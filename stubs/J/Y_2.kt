// Stand-in for the obfuscated androidx.compose.foundation.text.KeyboardActions (final, so wrapped): built like its defaults constructor.
package J

import androidx.compose.foundation.text.KeyboardActions

class Y_2(val real: KeyboardActions) {
    /** KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend) with only onDone given; bit 0 of [defaults] drops it. */
    constructor(defaults: Int, onDone: Function1<Any?, Any?>?) : this(
        KeyboardActions(onDone = if (defaults and 1 != 0 || onDone == null) null else ({ onDone.invoke(this) }))
    )

    companion object {
        /** KeyboardActions.Default */
        @JvmField val g = Y_2(KeyboardActions.Default)
    }
}
