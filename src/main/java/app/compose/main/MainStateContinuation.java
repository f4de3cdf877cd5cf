/*
 * Continuation for MainViewModel.loadState. On resume it saves the value, sets the sign bit of
 * label, and calls loadState again with itself. The viewModel field is never written in this
 * class.
 */
package app.compose.main;

import com.gc.pxgo.compose.application.ui.MainViewModel;

public final class MainStateContinuation extends T8.c_2 {
    public final MainViewModel model;
    public MainViewModel viewModel;
    public Object result;
    public int label;

    public MainStateContinuation(MainViewModel model, T8.c_2 continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The call's return value is handed back unchanged to the resumer.
        Object obj2 = this.model.loadState(this);
        return obj2;
    }
}
