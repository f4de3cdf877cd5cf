// Stand-in for the obfuscated androidx.compose.ui.viewinterop.AndroidView_androidKt: hands on to the real AndroidView.
package h1

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

object j_2 {
    /** AndroidView(factory, modifier, update); bits 1 and 2 of [defaults] leave modifier and update out */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: T.o_2, changed: Int, defaults: Int) {
        val viewModifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        val viewUpdate = if (defaults and 4 != 0 || update == null) ({ _: View -> }) else update as (View) -> Unit
        val view: @Composable () -> Unit = { AndroidView(factory as (Context) -> View, viewModifier, viewUpdate) }
        (view as (Composer, Int) -> Unit)(composer.real, 0)
    }
}
