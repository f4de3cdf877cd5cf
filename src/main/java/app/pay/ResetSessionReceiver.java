/*
 * Stores every argument of one PinCodeTextField call and replays that call when invoked with a
 * composer, so the field can be composed again without its caller. Besides the box styling it
 * keeps the value, the change callback, and the keyboard options and actions. invoke ignores its
 * second parameter and uses the stored flag words instead.
 */
package app.pay;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

/** Restart block of PayScreenKt.PinCodeTextField: composes the field again with the captured (resolved) arguments. */
public final class ResetSessionReceiver implements b9.n_2 {
    private final String value;
    private final Function1 onValueChange;
    private final h0.p_2 modifier;
    private final long color;
    private final int digits;
    private final float paddingX;
    private final float paddingY;
    private final float boxSpacing;
    private final Shape shape;
    private final long boxBackground;
    private final z.y_2 borderStroke;
    private final z.y_2 focusedBorderStroke;
    /**
     * Here enabled sits after the two strokes, while PinCodeBoxes takes it fourth; the replay
     * keeps this function's own parameter order.
     */
    private final boolean enabled;
    private final S0.Q_2 textStyle;
    private final Arrangement.Horizontal contentPadding;
    private final J.Z_2 keyboardOptions;
    private final J.Y_2 keyboardActions;
    private final o0.n_2 cursorBrush;
    private final String emptyPlaceHolder;
    /**
     * changed gets its lowest bit set before being passed, e.g. 0 becomes 1; changed1 is passed
     * through as stored.
     */
    private final int changed;
    private final int changed1;

    public ResetSessionReceiver(String value, Function1 onValueChange, h0.p_2 modifier, long color, int digits, float paddingX,
            float paddingY, float boxSpacing, Shape shape, long boxBackground, z.y_2 borderStroke, z.y_2 focusedBorderStroke,
            boolean enabled, S0.Q_2 textStyle, Arrangement.Horizontal contentPadding, J.Z_2 keyboardOptions, J.Y_2 keyboardActions,
            o0.n_2 cursorBrush, String emptyPlaceHolder, int changed, int changed1) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.color = color;
        this.digits = digits;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
        this.boxSpacing = boxSpacing;
        this.shape = shape;
        this.boxBackground = boxBackground;
        this.borderStroke = borderStroke;
        this.focusedBorderStroke = focusedBorderStroke;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.cursorBrush = cursorBrush;
        this.emptyPlaceHolder = emptyPlaceHolder;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Passing the fields in an order other than the one PinCodeTextField declares would mix
        // same-typed values such as paddingX and paddingY, or the two strokes, without a compile
        // error.
        PayScreenKt.PinCodeTextField(value, onValueChange, modifier, color, digits, paddingX, paddingY, boxSpacing, shape, boxBackground,
                borderStroke, focusedBorderStroke, enabled, textStyle, contentPadding, keyboardOptions, keyboardActions, cursorBrush,
                emptyPlaceHolder, (T.o_2) composer, T.p_2.K(changed | 1), T.p_2.K(changed1));
        return kotlin.Unit.INSTANCE;
    }
}
