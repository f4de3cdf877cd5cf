// Stand-in for the obfuscated androidx.lifecycle.viewmodel.compose.ViewModelKt: hands on to the real viewModel().
package f3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

object g_2 {
    /** viewModel(modelClass, owner, key = null, factory, extras) */
    @JvmStatic
    fun <VM : ViewModel> S(
        modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras,
        composer: T.o_2
    ): VM {
        val model: @Composable () -> VM = { viewModel(modelClass.kotlin, owner, null, factory, extras) }
        @Suppress("UNCHECKED_CAST")
        return (model as (Composer, Int) -> VM)(composer.real, 0)
    }
}
