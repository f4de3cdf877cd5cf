// Stand-in for the obfuscated kotlinx.coroutines.flow.FlowCollector: extends the real one; the decompiled
// collectors implement emit with the short continuation type, and the real emit hands on to it.
package xa;

public interface i_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object emit(Object value, R8.e_2 continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return emit(value, R8.e_2.of(continuation));
    }
}
