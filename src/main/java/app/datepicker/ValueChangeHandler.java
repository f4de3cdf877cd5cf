/*
 * Wraps a delegate callback and branches on kind. Kind 0 passes a String through and discards the
 * delegate's result. Any other kind passes an f0.j_2, casts the result to f0.f_2, folds draw.g()
 * into the static field l.d while holding l.c, and returns that object.
 */
package app.datepicker;

import f0.f_2;
import f0.j_2;
import f0.l;

public final class ValueChangeHandler implements b9.k {
    public final int kind;
    public final b9.k delegate;

    public ValueChangeHandler(int kind, b9.k delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    String it = (String) obj;
                    delegate.invoke(it);
                    return N8.s_2.a;
                }
            default:
                {
                    // An argument whose type does not match the kind throws ClassCastException
                    // here.
                    j_2 drawStyle = (j_2) obj;
                    f_2 draw = (f_2) delegate.invoke(drawStyle);
                    // Registers the created snapshot while holding the shared lock.
                    synchronized (l.c) {
                        // The read and the write of l.d sit in one synchronized block, so
                        // concurrent callers that lock l.c cannot lose each other's updates.
                        l.d = l.d.o(draw.g());
                    }
                    return draw;
                }
        }
    }
}
