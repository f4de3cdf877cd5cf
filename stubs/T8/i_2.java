// Stand-in for the obfuscated kotlin.coroutines.jvm.internal.SuspendLambda: extends the real one.
package T8;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements R8.e_2 {

    public i_2(int arity, R8.e_2 completion) {
        super(arity, completion);
    }

    /** The real machinery's entry point hands on to the decompiled create. */
    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        @SuppressWarnings("unchecked")
        Continuation<kotlin.Unit> c = (Continuation<kotlin.Unit>) (Object) create(value, R8.e_2.of(completion));
        return c;
    }

    public abstract R8.e_2 create(Object value, R8.e_2 completion);
}
