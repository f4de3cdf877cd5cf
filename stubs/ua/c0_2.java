// Stand-in for the obfuscated kotlinx.coroutines.Job: extends the real one; a is cancel(cause), O invokeOnCompletion.
package ua;

import java.util.concurrent.CancellationException;

public interface c0_2 extends kotlinx.coroutines.Job {
    /** cancel(cause) */
    default void a(CancellationException cause) {
        cancel(cause);
    }

    /** invokeOnCompletion(handler) */
    @SuppressWarnings("unchecked")
    default kotlinx.coroutines.DisposableHandle O(kotlin.jvm.functions.Function1 handler) {
        return invokeOnCompletion((kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit>) handler);
    }
}
