// Stand-in for the obfuscated androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner: hands on to the real one.
package f2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object a_2 {
    /** LocalViewModelStoreOwner.current: the nearest owner, null when none is provided */
    @JvmStatic
    fun a(composer: T.o_2): ViewModelStoreOwner? {
        val current: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        @Suppress("UNCHECKED_CAST")
        return (current as (Composer, Int) -> ViewModelStoreOwner?)(composer.real, 0)
    }

    /** LocalViewModelStoreOwner's local (its real one is private, so a plain holder) */
    @JvmField val a: T.z_2 = T.z_2(null)
}
