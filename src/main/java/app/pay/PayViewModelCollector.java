/*
 * As a coroutine body, each invoke builds a fresh instance through create and runs invokeSuspend
 * at once, without suspending. That writes PayState.Idle into the view model's payState flow.
 */
package app.pay;

import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;

/**
 * Takes two arguments and resets viewModel.payState to its initial PayState.Idle.
 * Each run comes from create with the same view model.
 */
public final class PayViewModelCollector extends T8.i_2 implements b9.n_2 {
    public final PayViewModel viewModel;

    public PayViewModelCollector(PayViewModel payViewModel, R8.e_2 continuation) {
        super(2, continuation);
        this.viewModel = payViewModel;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        return new PayViewModelCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PayViewModelCollector collector = (PayViewModelCollector) create(obj, (R8.e_2) obj2);
        kotlin.Unit unit = N8.s_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        O5.a_2.I(obj);
        kotlinx.coroutines.flow.MutableStateFlow state = this.viewModel.payState;
        // A MutableStateFlow skips values equal to its current one, so collectors see nothing new
        // if Idle is already stored.
        state.setValue(PayState.Idle);
        return N8.s_2.a;
    }
}
