/*
 * Recomposes AppHelpersKt.ScaledFrame with the stored scale, color and content, so the frame is
 * called again with the same arguments.
 */
package app.compose.main;

public final class SizedContent implements b9.n_2 {

    public final float scale;
    public final long color;
    public final b0.d_2 content;
    public final int changed;

    public SizedContent(float scale, long color, b0.d_2 content, int changed) {
        this.scale = scale;
        this.color = color;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        T.o_2 composer = (T.o_2) composerObj;

        ((Number) changedObj).intValue();
        b0.d_2 content = this.content;
        // Bit 0 is set before the bits go through T.p_2.K: a stored changed of 4 becomes 5.
        int flags = this.changed | 1;

        app.util2.AppHelpersKt.ScaledFrame(this.scale, this.color, content, composer, T.p_2.K(flags));

        return N8.s_2.a;
    }
}
