// Stand-in for the obfuscated kotlin.coroutines.jvm.internal.ContinuationImpl: extends the real one.
package T8;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements R8.e_2 {
    public c_2(kotlin.coroutines.Continuation<?> completion) {
        super(castCompletion(completion));
    }

    @SuppressWarnings("unchecked")
    private static kotlin.coroutines.Continuation<Object> castCompletion(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Object>) completion;
    }
}
