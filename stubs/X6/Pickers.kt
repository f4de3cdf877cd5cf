// The app's own selector-field and picker composables that the shrinker merged into X6.l0_2 (its h, i, j, k hand on
// here), drawn with the real material3 ones.
package X6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.datepicker.MenuOption

object Pickers {
    @Suppress("UNCHECKED_CAST")
    private fun call(composer: T.o_2, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer.real, 0)

    /** A tappable field showing [text] on [background]; [modifier] places it, [inner] sizes and pads its content. */
    @JvmStatic
    fun field(modifier: Modifier, inner: Modifier, background: Long, text: String, style: S0.Q_2?, onClick: Function0<*>,
              composer: T.o_2) = call(composer) {
        Box(modifier.background(Color(background.toULong())).clickable { onClick.invoke() }) {
            Box(inner, contentAlignment = Alignment.CenterStart) {
                Text(text, style = style?.real ?: androidx.compose.ui.text.TextStyle.Default)
            }
        }
    }

    /** A dialog listing [items] by name; a tap hands the chosen MenuOption to [onSelect]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun options(items: List<*>, onDismiss: Function0<*>, onSelect: Function1<*, *>, composer: T.o_2) = call(composer) {
        val select = onSelect as Function1<Any?, Any?>
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = {},
            text = {
                Column {
                    for (item in items) {
                        Text((item as MenuOption).name, Modifier.fillMaxWidth().clickable { select(item) }.padding(12.dp))
                    }
                }
            },
        )
    }

    /**
     * A date picker dialog starting at [initialMillis]; confirming hands the chosen millis (or -1) to [onSelect]. The app's
     * millis are midnights at its offset (app.time.TimeZones.DEFAULT_OFFSET), material3's picker's are UTC midnights.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun date(initialMillis: Long?, onDismiss: Function0<*>, onSelect: Function1<*, *>, composer: T.o_2) = call(composer) {
        val select = onSelect as Function1<Any?, Any?>
        val offset = app.time.TimeZones.DEFAULT_OFFSET.totalSeconds * 1000L
        val state = rememberDatePickerState(initialSelectedDateMillis = initialMillis?.plus(offset))
        DatePickerDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = {
                TextButton({ select(state.selectedDateMillis?.minus(offset) ?: -1L) }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton({ onDismiss.invoke() }) { Text(stringResource(android.R.string.cancel)) } },
        ) { DatePicker(state) }
    }
}
