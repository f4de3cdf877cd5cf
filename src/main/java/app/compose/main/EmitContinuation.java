/*
 * Continuation object for a suspending TransformingCollector.emit. When resumed, it saves the
 * value and marks its label, then calls emit again with null as the value and itself as the
 * continuation.
 */
package app.compose.main;

public final class EmitContinuation extends T8.c_2 {

    public final TransformingCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(TransformingCollector collector, R8.e_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Passing this same object back to emit lets it carry result and label across the
        // suspension.
        Object obj2 = this.collector.emit(null, this);
        return obj2;
    }
}
