package app.coroutines.continuation;

/** The state frame of a suspend function (Kotlin's ContinuationImpl, as T8.c_2). */
public abstract class SuspendContinuation extends T8.c_2 {
    public SuspendContinuation(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
