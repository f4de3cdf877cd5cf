package components

import T.o_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppFonts

/** The form's text pieces, called from decompiled code with its composer and change flags. */
object TextFields {
    /** The text style every field text starts from: the app font. */
    @JvmStatic
    fun defaultStyle(): S0.Q_2 = S0.Q_2(TextStyle(fontFamily = AppFonts.fontFamily))

    /** A field's error message, small, in [color]. */
    @JvmStatic
    fun ErrorText(error: String, color: Long, composer: o_2, changed: Int) = composer.emit(changed) {
        Text(error, color = Color(color.toULong()), fontSize = 12.sp, style = defaultStyle().real)
    }

    /** A bold title over [content]; bit 0 of [defaults] leaves the modifier out. */
    @JvmStatic
    fun TitleText(modifier: Modifier?, titleText: String, titleColor: Long, titleFontSize: Long,
                  content: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composer: o_2, changed: Int, defaults: Int) =
        composer.emit(changed) {
            Column(if (defaults and 1 != 0 || modifier == null) Modifier else modifier) {
                Text(titleText, Modifier.padding(bottom = 8.dp), color = Color(titleColor.toULong()),
                    fontSize = S0.Q_2.unpackTextUnit(titleFontSize).takeIf { it != TextUnit.Unspecified } ?: 16.sp,
                    fontWeight = FontWeight.Bold, style = defaultStyle().real)
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
            }
        }

    /** Runs [block] on the composer the decompiled caller holds (bit 0 of [changed]: recompose even if unchanged). */
    @Suppress("UNCHECKED_CAST")
    private fun o_2.emit(changed: Int, block: @Composable () -> Unit) =
        (block as (Composer, Int) -> Unit).invoke(real, changed and 1)
}
