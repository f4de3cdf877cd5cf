/*
 * Coroutine body that does nothing beyond the call on its argument, and then returns. create
 * builds a new instance, passing 2 to the base constructor; invoke builds one with the given
 * continuation and runs it once.
 */
package app.webview2;

public final class NoOpSuspendAction extends T8.i_2 implements b9.n_2 {
    public NoOpSuspendAction(int i, R8.e_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        return new NoOpSuspendAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoOpSuspendAction) create(obj, (R8.e_2) obj2)).invokeSuspend(N8.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        return N8.s_2.a;
    }
}
