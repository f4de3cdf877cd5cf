package app.pay;

import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;

public final class ClearInputCoroutine extends T8.SuspendLambda implements b9.Function2 {
    public final PayViewModel viewModel;

    public ClearInputCoroutine(PayViewModel payViewModel, R8.Continuation continuation) {
        super(2, continuation);
        this.viewModel = payViewModel;
    }

    @Override
    public final R8.Continuation create(Object obj, R8.Continuation continuation) {
        return new ClearInputCoroutine(this.viewModel, continuation);
    }

    @Override // b9.Function2
    public final Object invoke(Object p0, Object p1) {
        ClearInputCoroutine continuation = (ClearInputCoroutine) create((ua.CoroutineScope) p0, (R8.Continuation) p1);
        N8.Unit unit = N8.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S8.CoroutineSingletons coroutineSingletons = S8.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // Clearing the input to the empty string is the only effect.
        this.viewModel.setInput("");
        return N8.Unit.INSTANCE;
    }
}
