// Stand-in for the obfuscated androidx.compose.foundation.text.BasicTextFieldKt: hands on to the real BasicTextField(String).
package J

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object j_2 {
    /**
     * BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox) as compiled with its
     * defaults mask; the parameters these callers leave at their defaults (readOnly, text style, actions, lines, visual
     * transformation, layout callback, interaction source, cursor brush) keep the real defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(value: String, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: S0.Q_2?,
          keyboardOptions: Z_2?, keyboardActions: Y_2?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?,
          onTextLayout: Any?, interactionSource: MutableInteractionSource?, cursorBrush: Any?, decorationBox: Function3<*, *, *, *>,
          composer: T.o_2, changed: Int, changed1: Int, defaults: Int) {
        val onChange = onValueChange as Function1<String, Unit>
        val box = decorationBox as @Composable (@Composable () -> Unit) -> Unit
        val body: @Composable () -> Unit = {
            BasicTextField(
                value = value,
                onValueChange = { onChange(it) },
                modifier = modifier,
                enabled = enabled,
                readOnly = if (defaults and 16 != 0) false else readOnly,
                textStyle = if (defaults and 32 != 0) TextStyle.Default else textStyle?.real ?: TextStyle.Default,
                keyboardOptions = if (defaults and 64 != 0) KeyboardOptions.Default else keyboardOptions?.real ?: KeyboardOptions.Default,
                keyboardActions = if (defaults and 128 != 0) KeyboardActions.Default else keyboardActions?.real ?: KeyboardActions.Default,
                interactionSource = interactionSource,
                decorationBox = box,
            )
        }
        (body as (Composer, Int) -> Unit)(composer.real, 0)
    }

    /**
     * BasicTextField(value: TextFieldValue, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox) as these
     * callers compile it (no defaults mask): null arguments and line counts of 0 keep the real defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(value: X0.w_2, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: S0.Q_2?,
          keyboardOptions: Z_2?, keyboardActions: Y_2?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?,
          onTextLayout: Any?, interactionSource: MutableInteractionSource?, cursorBrush: o0.n_2?, decorationBox: Function3<*, *, *, *>,
          composer: T.o_2, changed: Int, changed1: Int) {
        val onChange = onValueChange as Function1<androidx.compose.ui.text.input.TextFieldValue, Any?>
        val box = decorationBox as @Composable (@Composable () -> Unit) -> Unit
        val body: @Composable () -> Unit = {
            BasicTextField(
                value = value.real,
                onValueChange = { onChange(it) },
                modifier = modifier,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle?.real ?: TextStyle.Default,
                keyboardOptions = keyboardOptions?.real ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions?.real ?: KeyboardActions.Default,
                singleLine = singleLine,
                maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
                minLines = if (minLines > 0) minLines else 1,
                interactionSource = interactionSource,
                cursorBrush = cursorBrush?.real ?: androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black),
                decorationBox = box,
            )
        }
        (body as (Composer, Int) -> Unit)(composer.real, 0)
    }
}
