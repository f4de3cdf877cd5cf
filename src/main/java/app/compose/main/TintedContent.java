/*
 * Recomposes AppHelpersKt.TintedFrame with the stored color and content, passing composer.real
 * rather than the composer itself.
 */
package app.compose.main;

public final class TintedContent implements b9.n_2 {

    public final long color;
    public final b0.d_2 content;
    public final int changed;
    public final int defaults;

    public TintedContent(long color, b0.d_2 content, int changed, int defaults) {
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        T.o_2 composer = (T.o_2) composerObj;

        ((Number) changedObj).intValue();
        b0.d_2 content = this.content;
        // Only changed feeds the flags, with bit 0 set: a changed of 0 becomes 1 before T.p_2.K.
        int flags = this.changed | 1;

        app.util2.AppHelpersKt.TintedFrame(this.color, content, composer.real, T.p_2.K(flags));

        return N8.s_2.a;
    }
}
