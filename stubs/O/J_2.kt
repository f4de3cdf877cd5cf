// Stand-in for the obfuscated button elevation effect that keeps the list of current interactions of a source (LaunchedEffect body).
package O

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class J_2(private val source: Any?, private val interactions: MutableList<Any?>, completion: Any?) : b9.n_2 {
    private suspend fun run() {
        (source as InteractionSource).interactions.collect { interaction: Interaction ->
            when (interaction) {
                is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> interactions.add(interaction)
                is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
