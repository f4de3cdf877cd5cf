// Stand-in for the obfuscated androidx.compose.runtime.saveable.RememberSaveableKt: hands on to the real rememberSaveable.
package e0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable

object l {
    /** rememberSaveable(*inputs, init = init) with the default saver */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(inputs: Array<out Any?>, init: Function0<Any?>, composer: T.o_2, changed: Int): Any {
        val body: @Composable () -> Any = { rememberSaveable(*inputs) { init() as Any } }
        return (body as (Composer, Int) -> Any)(composer.real, 0)
    }
}
