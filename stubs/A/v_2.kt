// Stand-in for the obfuscated Button content block: content colour and labelLarge text style around a centred Row with the content padding.
package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class v_2(
    private val contentColor: State<*>,
    private val contentPadding: PaddingValues,
    private val content: Any,
    private val kind: Int
) : b9.n_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val body: @Composable () -> Unit = {
            val color = Color(((contentColor.value as o0.r_2).a).toULong())
            CompositionLocalProvider(LocalContentColor provides color) {
                ProvideTextStyle(MaterialTheme.typography.labelLarge) {
                    Row(
                        Modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight).padding(contentPadding),
                        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
                    ) {
                        @Suppress("UNCHECKED_CAST")
                        (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(if (composer is T.o_2) composer.real else composer as Composer, 1)
        return Unit
    }
}
