/*
 * Holds every argument of one PinCodeBoxes call so that the same call can be repeated later with a
 * new composer. The constructor only stores the values. invoke passes them back in the same order,
 * ignores its own second argument, and supplies the composer it is given.
 */
package app.pay;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;

/** Restart block of PayScreenKt.PinCodeBoxes: composes the boxes again with the captured arguments. */
public final class PinCodeBoxesUpdater implements b9.n_2 {
    private final String text;
    private final h0.p_2 modifier;
    private final long color;
    private final boolean enabled;
    private final int digits;
    private final float paddingX;
    private final float paddingY;
    private final float boxSpacing;
    private final Shape boxShape;
    private final long boxBackground;
    private final z.y_2 borderStroke;
    private final z.y_2 focusedBorderStroke;
    private final S0.Q_2 textStyle;
    private final o0.n_2 cursorBrush;
    private final Arrangement.Horizontal boxPadding;
    private final String emptyPlaceHolder;
    /**
     * Two flag words from the call being repeated; invoke sets the lowest bit of the first before
     * handing both on, e.g. 6 becomes 7, while the second goes on unchanged.
     */
    private final int changed;
    private final int changed1;

    public PinCodeBoxesUpdater(String text, h0.p_2 modifier, long color, boolean enabled, int digits, float paddingX, float paddingY,
            float boxSpacing, Shape boxShape, long boxBackground, z.y_2 borderStroke, z.y_2 focusedBorderStroke, S0.Q_2 textStyle,
            o0.n_2 cursorBrush, Arrangement.Horizontal boxPadding, String emptyPlaceHolder, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.digits = digits;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
        this.boxSpacing = boxSpacing;
        this.boxShape = boxShape;
        this.boxBackground = boxBackground;
        this.borderStroke = borderStroke;
        this.focusedBorderStroke = focusedBorderStroke;
        this.textStyle = textStyle;
        this.cursorBrush = cursorBrush;
        this.boxPadding = boxPadding;
        this.emptyPlaceHolder = emptyPlaceHolder;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The argument order must match PinCodeBoxes exactly; several neighbours share a type
        // (three floats, two strokes, two longs), so a swap would still compile.
        PayScreenKt.PinCodeBoxes(text, modifier, color, enabled, digits, paddingX, paddingY, boxSpacing, boxShape, boxBackground,
                borderStroke, focusedBorderStroke, textStyle, cursorBrush, boxPadding, emptyPlaceHolder, (T.o_2) composer,
                T.p_2.K(changed | 1), T.p_2.K(changed1));
        return kotlin.Unit.INSTANCE;
    }
}
