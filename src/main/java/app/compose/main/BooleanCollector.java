/*
 * A two-argument suspend lambda that completes with the boolean it was handed: invoke builds a
 * fresh instance through create, which copies the input into value, then runs invokeSuspend on
 * that copy.
 */
package app.compose.main;

public final class BooleanCollector extends T8.i_2 implements b9.n_2 {
    public boolean value;

    public BooleanCollector(int arity, R8.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final R8.e_2 create(Object input, R8.e_2 continuation) {
        BooleanCollector booleanCollector = new BooleanCollector(2, continuation);
        booleanCollector.value = ((Boolean) input).booleanValue();
        return booleanCollector;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((BooleanCollector) create(Boolean.valueOf(((Boolean) input).booleanValue()), (R8.e_2) continuation)).invokeSuspend(N8.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // O5.a_2.I runs on the incoming result before value is boxed and returned, so an input of
        // true completes with Boolean.TRUE.
        O5.a_2.I(result);

        return Boolean.valueOf(this.value);
    }
}
