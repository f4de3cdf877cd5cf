/*
 * Single-argument callback with two modes chosen by kind. Kind 0 builds two packed points and a
 * stroke width from the draw scope and hands them with color to p0. Any other kind gives color to
 * the awaiter's callback and resumes the awaiter's continuation with the outcome.
 */
package app.datepicker;

import kotlin.Result;

public final class DrawBehindOrResume implements b9.k {
    public final int kind;
    public final long color;

    public DrawBehindOrResume(long color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                q0.d_2 drawScope = (q0.d_2) argument;
                c9.m_2.e(drawScope, "$this$drawBehind");
                // Draws a line along the bottom edge; offsets are packed as two float bit patterns.
                float strokeWidth = drawScope.E(1);
                // y is the low 32 bits of d() read as a float, minus half the stroke; for example
                // 40f with stroke 2f gives 39f. The points are (0, y) and (high 32 bits of d(),
                // y).
                float y = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) - strokeWidth / 2;
                long startXBits = Float.floatToRawIntBits(0.0F);
                long start = Float.floatToRawIntBits(y) & 0xffffffffL | startXBits << 32;
                long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32))) << 32
                        | 0xffffffffL & Float.floatToRawIntBits(y);
                drawScope.p0(this.color, start, end, strokeWidth, 0, 1.0F, null, 3);
                return N8.s_2.a;
            }
            default: {
                long value = this.color;
                T.d_2 awaiter = (T.d_2) argument;
                b9.k onValue = awaiter.b;
                // Nothing is invoked or resumed when either the callback or the continuation is
                // null.
                if (onValue != null) {
                    ua.k continuation = awaiter.a;
                    if (continuation != null) {
                        Object result;
                        // A Throwable from the callback is turned into a result by O5.a_2.m, so
                        // the continuation is still resumed.
                        try {
                            result = onValue.invoke(value);
                        } catch (Throwable throwable) {
                            result = O5.a_2.m(throwable);
                        }
                        continuation.resumeWith(result);
                    }
                }
                return N8.s_2.a;
            }
        }
    }
}
