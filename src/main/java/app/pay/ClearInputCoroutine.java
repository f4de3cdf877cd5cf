/*
 * Clears the pay screen's input as a coroutine body. invoke builds a fresh copy bound to the same
 * PayViewModel through create, then runs invokeSuspend once, which sets the input to the empty
 * string and returns Unit without suspending.
 */
package app.pay;

import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;

public final class ClearInputCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements b9.n_2 {
    public final PayViewModel viewModel;

    public ClearInputCoroutine(PayViewModel payViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = payViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each launch gets its own instance carrying only the view model, so no state is shared
        // between runs.
        return new ClearInputCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        ClearInputCoroutine continuation = (ClearInputCoroutine) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // Because the input is emptied outright, any partly typed code is dropped.
        this.viewModel.setInput("");
        return kotlin.Unit.INSTANCE;
    }
}
