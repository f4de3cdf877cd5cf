package controls

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.datepicker.DatePickerColumns
import app.datepicker.DatePickerContent
import app.datepicker.MenuOption
import app.datepicker.SelectableRangeUpdater
import com.gc.pxgo.R
import dates.DateUtils
import java.time.Instant
import java.time.LocalDate

/** The login form's controls (of [FormControls], dialogs.Dialogs, topbar.TopBars), as real composables run on the decompiled caller's composer. */
object FormControlsUi {
    /** A bordered, clickable one-line value with a trailing icon (inside the frame, with the [modifier]'s padding); a tap calls [onClick]. */
    @JvmStatic
    fun SelectField(width: Modifier, modifier: Modifier, borderColor: Long, text: String, style: S0.Q_2, icon: Any?,
                    onClick: b9.a_2, composer: T.o_2, changed: Int) = composer.emit(changed) {
        Row(
            width.border(1.dp, Color(borderColor.toULong()), RoundedCornerShape(4.dp)).then(modifier)
                .clickable { onClick.invoke() }.padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text, Modifier.weight(1f), style = style.real, maxLines = 1)
            @Suppress("UNCHECKED_CAST") // the icon is a row slot (row scope, composer, changed)
            (icon as? Function3<Any?, Any?, Any?, Any?>)?.invoke(this, currentComposer, 0)
        }
    }

    /** A one-wheel picker over [options] in a dialog; confirming hands the option under the wheel to [onSelect]. */
    @JvmStatic
    fun OptionSheet(options: List<*>, onDismiss: b9.a_2, onSelect: b9.k, composer: T.o_2, changed: Int) = composer.emit(changed) {
        Dialog(onDismissRequest = { onDismiss.invoke() }) {
            Surface(color = Color.White) {
                DatePickerContent(onDismiss, options, onSelect).invoke(T.o_2(currentComposer), 0)
            }
        }
    }

    /**
     * A year/month/day wheel picker in a dialog over [range] (by default from 1900 to now), starting at [initialMillis]
     * (by default the range's end); confirming hands the picked day's midnight millis to [onConfirm].
     */
    @JvmStatic
    fun DatePickerDialog(range: i9.f_2?, initialMillis: Long?, onDismiss: b9.a_2, onConfirm: b9.k, composer: T.o_2, changed: Int) =
        composer.emit(changed) {
            val context = LocalContext.current
            val selectable = remember(range) {
                range ?: i9.f_2(LocalDate.of(1900, 1, 1).atStartOfDay(DateUtils.zoneOffset).toInstant().toEpochMilli(),
                    System.currentTimeMillis())
            }
            val start = remember { Instant.ofEpochMilli(initialMillis ?: selectable.b).atZone(DateUtils.zoneOffset) }
            val year = remember { T.d0_2(start.year) }
            val month = remember { T.d0_2(start.monthValue) }
            val day = remember { T.d0_2(start.dayOfMonth) }
            val years = remember(selectable) {
                T.p_2.z((DateUtils.yearOf(selectable.a)..DateUtils.yearOf(selectable.b))
                    .map { MenuOption(it.toString() + context.getString(R.string.date_year_suffix), it) })
            }
            val months = remember { T.p_2.z(emptyList<MenuOption>()) }
            val days = remember { T.p_2.z(emptyList<MenuOption>()) }
            T.p_2.h(year.intValue, month.intValue, SelectableRangeUpdater(selectable, year, month, context, months, days, day, null),
                T.o_2(currentComposer))
            Dialog(onDismissRequest = { onDismiss.invoke() }) {
                Surface(color = Color.White) {
                    DatePickerColumns(onDismiss, onConfirm, year, month, day, years, months, days).invoke(T.o_2(currentComposer), 0)
                }
            }
        }

    /**
     * A message with a confirm button ([confirmText], by default the confirm label); type "twoButton" adds a cancel button
     * calling [onCancel]. Dismissing calls [onCancel], or [onConfirm] when there is none.
     */
    @JvmStatic
    fun MessageDialog(type: String?, message: String, title: String?, confirmText: String?, onConfirm: b9.a_2?, onCancel: b9.a_2?,
                      composer: T.o_2, changed: Int) = composer.emit(changed) {
        AlertDialog(
            onDismissRequest = { (onCancel ?: onConfirm)?.invoke() },
            confirmButton = { TextButton({ onConfirm?.invoke() }) { Text(confirmText ?: stringResource(R.string.confirm)) } },
            dismissButton = if (type == "twoButton") ({ TextButton({ onCancel?.invoke() }) { Text(stringResource(R.string.cancel)) } }) else null,
            title = title?.let { { Text(it) } },
            text = { Text(message) }
        )
    }

    /** A bar in [color] with a back icon calling [onBack] and [title] beside it. */
    @JvmStatic
    fun BackTopBar(color: Long, iconRes: Int, title: String, style: S0.Q_2, onBack: b9.a_2, composer: T.o_2, changed: Int) =
        composer.emit(changed) {
            Row(Modifier.fillMaxWidth().height(56.dp).background(Color(color.toULong())), verticalAlignment = Alignment.CenterVertically) {
                IconButton({ onBack.invoke() }) { Icon(painterResource(iconRes), null) }
                Text(title, style = style.real)
            }
        }

    /** Runs [block] on the composer the decompiled caller holds (bit 0 of [changed]: recompose even if unchanged). */
    @Suppress("UNCHECKED_CAST")
    private fun T.o_2.emit(changed: Int, block: @Composable () -> Unit) =
        (block as (Composer, Int) -> Unit).invoke(real, changed and 1)
}
