/*
 * Continuation for MainViewModel.loadWithName. On resume it saves the incoming value, sets the
 * sign bit of label, and calls loadWithName again with null and itself. The viewModel and name
 * fields are never written in this class.
 */
package app.compose.main;

import com.gc.pxgo.compose.application.ui.MainViewModel;

public final class MainNameContinuation extends T8.c_2 {

    public final MainViewModel model;
    public MainViewModel viewModel;
    public String name;

    public Object result;
    public int label;

    public MainNameContinuation(MainViewModel model, T8.c_2 continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Whatever loadWithName returns, including a suspend marker, goes straight back to the
        // resumer.
        Object obj2 = this.model.loadWithName(null, this);
        return obj2;
    }
}
