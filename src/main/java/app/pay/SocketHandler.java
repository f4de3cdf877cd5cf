/*
 * Replaces a text field's inner content with a PinCodeBoxes call. The constructor stores the field
 * value, the focus state and the box styling, and a() calls PinCodeBoxes with the stored value's
 * text. The focus value is read again on each call, so the boxes follow whatever the State reports
 * at that moment. The innerTextField argument is never invoked.
 */
package app.pay;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;

/**
 * Decoration box of PinCodeTextField: instead of the inner text field it draws the digit boxes for the field's text, with
 * the cursor box shown while the field has focus.
 */
public final class SocketHandler implements b9.o_2 {
    private final X0.w_2 textFieldValue;
    private final h0.p_2 modifier;
    private final long color;
    /**
     * Compared with Boolean.TRUE, so a null value and false both count as not focused.
     */
    private final State focused;
    private final int digits;
    private final float paddingX;
    private final float paddingY;
    private final float boxSpacing;
    private final Shape shape;
    private final long boxBackground;
    private final z.y_2 borderStroke;
    private final z.y_2 focusedBorderStroke;
    private final S0.Q_2 textStyle;
    private final o0.n_2 cursorBrush;
    private final Arrangement.Horizontal contentPadding;
    private final String emptyPlaceHolder;

    public SocketHandler(X0.w_2 textFieldValue, h0.p_2 modifier, long color, State focused, int digits, float paddingX,
            float paddingY, float boxSpacing, Shape shape, long boxBackground, z.y_2 borderStroke, z.y_2 focusedBorderStroke,
            S0.Q_2 textStyle, o0.n_2 cursorBrush, Arrangement.Horizontal contentPadding, String emptyPlaceHolder) {
        this.textFieldValue = textFieldValue;
        this.modifier = modifier;
        this.color = color;
        this.focused = focused;
        this.digits = digits;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
        this.boxSpacing = boxSpacing;
        this.shape = shape;
        this.boxBackground = boxBackground;
        this.borderStroke = borderStroke;
        this.focusedBorderStroke = focusedBorderStroke;
        this.textStyle = textStyle;
        this.cursorBrush = cursorBrush;
        this.contentPadding = contentPadding;
        this.emptyPlaceHolder = emptyPlaceHolder;
    }

    /** (innerTextField, composer, changed): the inner field itself is not drawn. */
    @Override
    public Object a(Object innerTextField, Object composer, Object changed) {
        // Both flag words are passed as 0, unlike the restart blocks that forward stored flags.
        // The text comes from the value captured at construction, not from innerTextField.
        PayScreenKt.PinCodeBoxes(textFieldValue.real.getText(), modifier, color, Boolean.TRUE.equals(focused.getValue()), digits,
                paddingX, paddingY, boxSpacing, shape, boxBackground, borderStroke, focusedBorderStroke, textStyle, cursorBrush,
                contentPadding, emptyPlaceHolder, (T.o_2) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
