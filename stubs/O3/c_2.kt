// Stand-in for an obfuscated facade: M is rememberNavController (the decompiled side passes T.o_2), N is setOf(element).
package O3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.A_2
import androidx.navigation.N_2

object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun M(navigators: Array<N_2>, composer: T.o_2): A_2 {
        val body: @Composable () -> A_2 = {
            val context = LocalContext.current
            remember { A_2(context) }
        }
        return (body as (Composer, Int) -> A_2)(composer.real, 0)
    }

    /** setOf(element) */
    @JvmStatic
    fun <E> N(element: E): Set<E> = setOf(element)
}
