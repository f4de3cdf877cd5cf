/*
 * Recomposes a stored content lambda inside one of two wrappers: selector 0 passes it to
 * AppHelpersKt.PlainFrame, and any other selector passes it to ComposeUtil.Wrapped, each time with
 * the stored changed bits.
 */
package app.compose.main;

public final class ComposeDispatch implements b9.n_2 {

    public final int selector;
    public final b0.d_2 content;
    public final int changed;

    public ComposeDispatch(b0.d_2 content, int changed, int selector) {
        this.selector = selector;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        T.o_2 composer = (T.o_2) composerObj;

        ((Number) changedObj).intValue();
        switch (this.selector) {
            case 0:
                b0.d_2 content = this.content;
                // Bit 0 is forced on before the bits go through T.p_2.K: a stored changed of 6
                // becomes 7, while 7 stays 7.
                int flags = this.changed | 1;

                app.util2.AppHelpersKt.PlainFrame(content, composer, T.p_2.K(flags));

                return N8.s_2.a;
            default:
                b0.d_2 wrappedContent = this.content;
                int wrappedFlags = this.changed | 1;

                app.compose.util.ComposeUtil.Wrapped(wrappedContent, composer, T.p_2.K(wrappedFlags));

                return N8.s_2.a;
        }
    }
}
