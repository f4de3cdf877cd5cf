package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The real composer behind a decompiled composer argument (wrapped or not).
fun realComposer(composer: Any?): Composer = if (composer is T.o_2) composer.real else composer as Composer

// Runs a composable body with an explicit composer, as a decompiled lambda is called.
@Suppress("UNCHECKED_CAST")
fun callComposable(composer: Any?, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit).invoke(realComposer(composer), 1)
}

/** Body of a LaunchedEffect given to decompiled code as a Function2(scope, continuation). */
abstract class SuspendEffect : b9.n_2 {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (suspend { run(scope) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}

/** The decompiled code reads a state as Java does (getValue()); Kotlin sees only the property. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value
