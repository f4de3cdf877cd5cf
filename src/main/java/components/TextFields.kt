/*
 * Builds the form's labels and one-line inputs in Jetpack Compose for callers that pass a composer
 * object, colors as packed Longs, and change flags. Each public method wraps its body in emit,
 * which runs the @Composable lambda as a (Composer, Int) function on the caller's composer and
 * keeps only bit 0 of changed. OutlinedTextField, TitleTextField and TextField all draw through
 * the private Field, which owns the focus state and picks the frame color. slot and below run
 * optional content given as untyped lambdas, and defaultStyle gives every text the app font.
 */
package components

import T.o_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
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
        // Color(x.toULong()) treats the Long as Compose's packed color bits rather than as an ARGB
        // int.
        Text(error, color = Color(color.toULong()), fontSize = 12.sp, style = defaultStyle().real)
    }

    /** A bold title over [content]; bit 0 of [defaults] leaves the modifier out. */
    @JvmStatic
    fun TitleText(modifier: Modifier?, titleText: String, titleColor: Long, titleFontSize: Long,
                  content: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composer: o_2, changed: Int, defaults: Int) =
        composer.emit(changed) {
            // The plain Modifier is used when bit 0 of defaults is set or modifier is null. For
            // example, defaults 1 ignores a given modifier.
            Column(if (defaults and 1 != 0 || modifier == null) Modifier else modifier) {
                // A packed titleFontSize that unpacks to Unspecified falls back to 16.sp.
                Text(titleText, Modifier.padding(bottom = 8.dp), color = Color(titleColor.toULong()),
                    fontSize = S0.Q_2.unpackTextUnit(titleFontSize).takeIf { it != TextUnit.Unspecified } ?: 16.sp,
                    fontWeight = FontWeight.Bold, style = defaultStyle().real)
                // content is cast to a (Composer, Int) function and run on the current composer
                // with changed 0, so no change flags are passed to it.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
            }
        }

    /**
     * A one-line input in a [border] frame, [hint] while empty, in a column [weight] wide; [error] (a column slot drawn
     * under the field) turns the frame to [errorBorder], focus to [focusedColor].
     */
    @JvmStatic
    fun OutlinedTextField(weight: Modifier, modifier: Modifier, value: String, textColor: Long, hint: String, hintColor: Long,
                          focusedColor: Long, border: o0.r_2?, errorBorder: o0.r_2?, leading: Any?, keyboardOptions: J.Z_2?,
                          keyboardActions: J.Y_2?, transformation: Any?, focusRequester: m0.v_2?, error: Any?,
                          onFocusChanged: b9.k?, onValueChange: b9.k, composer: o_2, changed: Int, changed1: Int, defaults: Int) =
        composer.emit(changed) {
            // weight sizes the outer column, while modifier goes to the input itself.
            Column(weight) {
                // errorBorder is forwarded only while an error slot is present, so clearing error
                // restores the normal and focused frame colors.
                Field(modifier, value, textColor, hint, hintColor, focusedColor, border, if (error != null) errorBorder else null,
                    leading, keyboardOptions, keyboardActions, transformation, focusRequester, null, onFocusChanged, onValueChange)
                // The error content is drawn under the input in the same column, and only when it
                // is a three-argument lambda.
                below(error)
            }
        }

    /** [title] ([titleSize], [titleColor]) over an [OutlinedTextField] 42 high, across the width, [error] under it. */
    @JvmStatic
    fun TitleTextField(modifier: Modifier?, title: String, titleSize: Long, titleColor: Long, value: String, textColor: Long,
                       hint: String, hintColor: Long, focusedColor: Long, border: o0.r_2?, errorBorder: o0.r_2?, leading: Any?,
                       keyboardOptions: J.Z_2?, keyboardActions: J.Y_2?, transformation: Any?, focusRequester: m0.v_2?,
                       error: Any?, onFocusChanged: b9.k?, onValueChange: b9.k, composer: o_2, changed: Int, changed1: Int,
                       defaults: Int) = composer.emit(changed) {
        // Unlike TitleText, only a null modifier selects the plain Modifier here, and defaults is
        // not consulted.
        Column(modifier ?: Modifier) {
            // The size falls back to 14.sp when the packed size is Unspecified, and this title is
            // not bold.
            Text(title, Modifier.padding(bottom = 8.dp), color = Color(titleColor.toULong()),
                fontSize = S0.Q_2.unpackTextUnit(titleSize).takeIf { it != TextUnit.Unspecified } ?: 14.sp, style = defaultStyle().real)
            // The input is fixed at 42dp high and fills the width, so the modifier argument
            // affects only the surrounding column.
            Field(Modifier.fillMaxWidth().height(42.dp), value, textColor, hint, hintColor, focusedColor, border,
                if (error != null) errorBorder else null, leading, keyboardOptions, keyboardActions, transformation,
                focusRequester, null, onFocusChanged, onValueChange)
            // This uses the same error placement as OutlinedTextField, drawn under the 42dp input.
            below(error)
        }
    }

    /** A one-line input over [background], framed in [border], [hint] while empty, [trailing] at the end. */
    @JvmStatic
    fun TextField(modifier: Modifier, value: String, textColor: Long, hint: String, hintColor: Long, focusedColor: Long,
                  background: o0.r_2?, border: o0.r_2?, focusRequester: m0.v_2?, keyboardOptions: J.Z_2?, trailing: Any?,
                  onFocusChanged: b9.k?, onValueChange: b9.k, composer: o_2, changed: Int, changed1: Int, defaults: Int) =
        composer.emit(changed) {
            // A non-null background is painted under the input using its a as packed color,
            // otherwise the modifier is used unchanged. No error border, leading slot, keyboard
            // actions or transformation is passed, and trailing fills the end slot.
            Field(modifier.let { m -> background?.let { m.background(Color(it.a.toULong())) } ?: m }, value, textColor, hint, hintColor,
                focusedColor, border, null, null, keyboardOptions, null, null, focusRequester, trailing, onFocusChanged, onValueChange)
        }

    /** The input every field above draws: the frame takes [errorBorder] when given, else [focusedColor] while focused. */
    @Composable
    private fun Field(modifier: Modifier, value: String, textColor: Long, hint: String, hintColor: Long, focusedColor: Long,
                      border: o0.r_2?, errorBorder: o0.r_2?, leading: Any?, keyboardOptions: J.Z_2?, keyboardActions: J.Y_2?,
                      transformation: Any?, focusRequester: m0.v_2?, trailing: Any?, onFocusChanged: b9.k?, onValueChange: b9.k) {
        // Each field remembers its own focus flag. Keying remember by position means two fields
        // never share it.
        var focused by remember { mutableStateOf(false) }
        // The frame color is chosen in this order: errorBorder's a first, even while focused, then
        // focusedColor while focused, then border's a, then gray when border is null.
        val frame = errorBorder?.a ?: if (focused) focusedColor else border?.a ?: Color.Gray.value.toLong()
        // BasicTextField shows only the value passed in, so typed text appears only if the caller
        // feeds the new string back through onValueChange. The local focus flag is updated before
        // onFocusChanged is forwarded, and the border is drawn after the focus modifiers.
        BasicTextField(
            value, { onValueChange.invoke(it) },
            modifier.let { if (focusRequester != null) it.focusRequester(focusRequester.real) else it }
                .onFocusChanged { focused = it.isFocused; onFocusChanged?.invoke(it) }
                .border(1.dp, Color(frame.toULong()), RoundedCornerShape(4.dp)),
            textStyle = defaultStyle().real.copy(color = Color(textColor.toULong()), fontSize = 16.sp),
            keyboardOptions = keyboardOptions?.real ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions?.real ?: KeyboardActions.Default,
            singleLine = true,
            visualTransformation = transformation as? VisualTransformation ?: VisualTransformation.None,
            decorationBox = { inner ->
                Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // A leading slot that is null or not a two- or three-argument lambda draws
                    // nothing and takes no width.
                    slot(leading)
                    // weight(1f) gives the text area all the width left between the leading and
                    // trailing slots.
                    Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                        // The hint is composed before inner, so it lies under the editable text
                        // and disappears as soon as value is non-empty.
                        if (value.isEmpty()) Text(hint, color = Color(hintColor.toULong()), fontSize = 16.sp, maxLines = 1)
                        // decorationBox must call inner exactly once, or no editable text appears.
                        inner()
                    }
                    // The trailing slot follows the same rules as the leading one, after the text
                    // area.
                    slot(trailing)
                }
            }
        )
    }

    /** A decompiled slot lambda, if any: (composer, changed), or (row scope, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun androidx.compose.foundation.layout.RowScope.slot(content: Any?) {
        // The three-argument form is tried first and receives the row scope. Any other object,
        // including null, matches no branch and draws nothing.
        when (content) {
            is kotlin.jvm.functions.Function3<*, *, *, *> ->
                (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
            is kotlin.jvm.functions.Function2<*, *, *> -> (content as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        }
    }

    /** A decompiled column slot (column scope, composer, changed), if any: the error line under a field. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun androidx.compose.foundation.layout.ColumnScope.below(content: Any?) {
        (content as? kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>)?.invoke(this, currentComposer, 0)
    }

    /** Runs [block] on the composer the decompiled caller holds (bit 0 of [changed]: recompose even if unchanged). */
    @Suppress("UNCHECKED_CAST")
    private fun o_2.emit(changed: Int, block: @Composable () -> Unit) =
        (block as (Composer, Int) -> Unit).invoke(real, changed and 1)
}
