/*
 * Picks how to frame a content lambda from the ordinal of statusHolder.state. Ordinal 0 draws it
 * through PlainFrame, ordinals 1 and 2 draw it through ScaledFrame at amount / divisor with the
 * stored color, and any other ordinal throws C3.a_2.
 */
package app.compose.main;

public final class StateIndicator implements b9.n_2 {

    public final indicator.StatusHolder statusHolder;
    public final b0.d_2 content;
    public final float amount;
    public final int divisor;
    public final long color;

    public StateIndicator(indicator.StatusHolder statusHolder, b0.d_2 content, float amount, int divisor, long color) {
        this.statusHolder = statusHolder;
        this.content = content;
        this.amount = amount;
        this.divisor = divisor;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        T.o_2 composer = (T.o_2) composerObj;
        // The frame is built only when changed & 11 differs from 2 or composer.E() is false;
        // otherwise composer.V() runs. For example, changed 2 with E() true skips, while changed 3
        // builds.
        if ((((Number) changedObj).intValue() & 11) != 2 || !composer.E()) {
            // Choose the frame by the status ordinal
            int ordinal = this.statusHolder.state.ordinal();

            b0.d_2 content = this.content;
            if (ordinal == 0) {
                composer.b0(505382422);
                app.util2.AppHelpersKt.PlainFrame(content, composer, 0);
                composer.p(false);
            } else if (ordinal == 1) {
                composer.b0(505474957);
                // This is float division: amount 3 and divisor 4 give a scale of 0.75, and a
                // divisor of 0 gives Infinity or NaN instead of an exception.
                app.util2.AppHelpersKt.ScaledFrame(this.amount / ((float) this.divisor), this.color, content, composer, 0);
                composer.p(false);
            } else if (ordinal != 2) {
                composer.b0(1401774602);
                composer.p(false);
                throw new C3.a_2(0);
            } else {
                composer.b0(505701691);
                app.util2.AppHelpersKt.ScaledFrame(this.amount / ((float) this.divisor), this.color, content, composer, 0);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return N8.s_2.a;
    }
}
