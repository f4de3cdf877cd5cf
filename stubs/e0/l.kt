// Stand-in for the obfuscated rememberSaveable(inputs, init): the real one; the remembered MutableState (T.X_2) keeps its value.
package e0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object l {
    /** Saves a state's value and restores it as a new state (as the real autoSaver does for snapshot states). */
    private val stateSaver = Saver<Any, Any>(
        save = { if (it is T.X_2<*>) it.value else it },
        restore = { T.p_2.z<Any?>(it) },
    )

    /** rememberSaveable(*inputs) { init() } */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(inputs: Array<out Any?>, init: Function0<*>, composer: T.o_2, changed: Int): Any? {
        val body: @Composable () -> Any? = { rememberSaveable(*inputs, saver = stateSaver) { init.invoke() as Any } }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Any?)(composer.real, 0)
    }
}
