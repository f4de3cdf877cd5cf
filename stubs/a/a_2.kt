// Stand-in for the obfuscated shrinker-merged class a.a_2: fields f, g, h_2 are the selection handle's shared image cache
// (bitmap, canvas, draw scope); f(...) and v() are the app's own input-field composable and base text style, drawn with
// the real material3 OutlinedTextField. Open, with the int constructor (WorkContinuationImpl extends it).
package a

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

open class a_2 @JvmOverloads constructor(@Suppress("UNUSED_PARAMETER") kind: Int = 0) {
    companion object {
        /** HandleImageCache.imageBitmap */
        @JvmField var f: o0.f_2? = null

        /** HandleImageCache.canvas */
        @JvmField var g: o0.b_2? = null

        /** HandleImageCache.canvasDrawScope */
        @JvmField var h_2: q0.b_2? = null

        /** The style every screen text merges in: the form texts' base style (the app font). */
        @JvmStatic
        fun v(): S0.Q_2 = components.TextFields.defaultStyle()

        /**
         * A labelled one-line input: [label] above an outlined field showing [value] (or [hint]) with the given colours; the
         * field takes [focusRequester], keyboard options/actions and an optional [trailing] composable, and hands each edit to
         * [onValueChange]. The two slots its callers leave empty ([visualTransformation] and [p13]) are not drawn.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun f(modifier: Modifier, label: String, labelColor: Long, value: String, textColor: Long, hint: String, hintColor: Long,
              borderColor: Long, visualTransformation: Any?, keyboardOptions: J.Z_2?, keyboardActions: J.Y_2?,
              focusRequester: m0.v_2?, trailing: Any?, p13: Any?, onValueChange: Function1<*, *>, composer: T.o_2, changed: Int,
              changed1: Int, defaults: Int) {
            val onChange = onValueChange as Function1<String, Any?>
            val trailingIcon = trailing as? (@Composable () -> Unit) // a column content instead is the error row under the field
            val below = trailing as? (@Composable ColumnScope.() -> Unit)
            val border = Color(borderColor.toULong())
            val body: @Composable () -> Unit = {
                Column(modifier) {
                    Text(label, color = Color(labelColor.toULong()), style = v().real)
                    var field = Modifier.fillMaxWidth().padding(top = 8.dp)
                    if (focusRequester != null) field = field.focusRequester(focusRequester.real)
                    OutlinedTextField(
                        value = value,
                        onValueChange = { onChange(it) },
                        modifier = field,
                        textStyle = v().real.copy(color = Color(textColor.toULong())),
                        placeholder = { Text(hint, color = Color(hintColor.toULong())) },
                        trailingIcon = trailingIcon,
                        keyboardOptions = keyboardOptions?.real ?: KeyboardOptions.Default,
                        keyboardActions = keyboardActions?.real ?: KeyboardActions.Default,
                        singleLine = true,
                        colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = border, unfocusedBorderColor = border),
                    )
                    below?.invoke(this)
                }
            }
            (body as (Composer, Int) -> Unit)(composer.real, 0)
        }

        /**
         * The input field of [f] (focus requester before the keyboard slots' end) with an error line: [supporting] (a
         * composable, or null) is drawn under the field. Its callers leave the keyboard, trailing and [p13] slots empty.
         */
        @JvmStatic
        fun e(modifier: Modifier, label: String, labelColor: Long, value: String, textColor: Long, hint: String, hintColor: Long,
              borderColor: Long, keyboardOptions: J.Z_2?, keyboardActions: J.Y_2?, focusRequester: m0.v_2?, trailing: Any?,
              supporting: Any?, p13: Any?, onValueChange: Function1<*, *>, composer: T.o_2, changed: Int, changed1: Int,
              defaults: Int) {
            f(modifier, label, labelColor, value, textColor, hint, hintColor, borderColor, null, keyboardOptions,
                keyboardActions, focusRequester, trailing, p13, onValueChange, composer, changed, changed1, defaults)
            (supporting as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        }

        /** A one-line message in [color] under a form field (the field's warning text). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun d(text: String, color: Long, composer: T.o_2, changed: Int) {
            val body: @Composable () -> Unit = { Text(text, color = Color(color.toULong()), style = v().real) }
            (body as (Composer, Int) -> Unit)(composer.real, 0)
        }
    }
}
