// Stand-in for the obfuscated androidx.compose.material.ScaffoldKt: rememberScaffoldState and Scaffold, handed on to Material 3's Scaffold.
package O

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object H0_2 {
    /** rememberScaffoldState() */
    @JvmStatic
    fun d(composer: T.o_2): J0 {
        var state = composer.real.rememberedValue()
        if (state !is J0) {
            state = J0()
            composer.real.updateRememberedValue(state)
        }
        return state
    }

    /**
     * Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation, drawer colours,
     * backgroundColor, contentColor, content): slots and drawer have no Material 3 counterpart here; colours keep the
     * Material 3 defaults. The snackbar host slot gets the scaffold state's host (J0.Host); content gets the inner padding.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(modifier: Modifier?, scaffoldState: J0, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
          fabPosition: Int, fabDocked: Boolean, drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Any?,
          drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long,
          backgroundColor: Long, contentColor: Long, content: Any, composer: T.o_2, changed: Int, changed1: Int) {
        fun slot(block: Any?): @Composable () -> Unit = {
            (block as? Function2<Any?, Any?, Any?>)?.invoke(T.o_2(androidx.compose.runtime.currentComposer), 0)
        }
        val body: @Composable () -> Unit = {
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = slot(topBar),
                bottomBar = slot(bottomBar),
                snackbarHost = {
                    (snackbarHost as? Function3<Any?, Any?, Any?, Any?>)
                        ?.invoke(scaffoldState.b, T.o_2(androidx.compose.runtime.currentComposer), 0)
                },
                floatingActionButton = slot(floatingActionButton),
            ) { padding: PaddingValues ->
                // The decompiled content reads the padding as D.d0_2.
                val inner = object : D.d0_2, PaddingValues by padding {}
                (content as Function3<Any?, Any?, Any?, Any?>).invoke(inner, T.o_2(androidx.compose.runtime.currentComposer), 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer.real, 0)
    }
}
