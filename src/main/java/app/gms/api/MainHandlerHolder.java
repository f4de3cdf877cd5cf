/*
 * Pairs a handler object with a Looper; the shared mainInstance binds one built from A6.e_2(3) to
 * the main thread's looper.
 */
package app.gms.api;

import android.os.Looper;

public final class MainHandlerHolder {
    public static final MainHandlerHolder mainInstance = new MainHandlerHolder(new A6.e_2(3), Looper.getMainLooper());
    public final A6.e_2 handler;
    public final Looper looper;

    public MainHandlerHolder(A6.e_2 handler, Looper looper) {
        this.handler = handler;
        this.looper = looper;
    }
}
