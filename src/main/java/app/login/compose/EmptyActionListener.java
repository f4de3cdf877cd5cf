/*
 * Stores an int at construction; its a() callback only copies that value into a local and changes
 * no state.
 */
package app.login.compose;

public final class EmptyActionListener implements T.F_2 {
    public final int $$dirty;

    public EmptyActionListener(int dirty) {
        this.$$dirty = dirty;
    }

    private final void ignore() {}

    private final void skip() {}

    @Override
    public final void a() {
        int dirty = this.$$dirty;
    }
}
