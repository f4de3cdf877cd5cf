// Stand-in for the obfuscated kotlinx.coroutines.flow.FlowCollector: extends the real one; emit(value, e_2) is the decompiled emit.
package xa;

public interface i_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object emit(Object value, R8.e_2 continuation);

    /** The real collect calls this; it hands on to the decompiled emit. */
    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return emit(value, R8.e_2.of(continuation));
    }
}
