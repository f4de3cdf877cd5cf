/*
 * Resume state for MainViewModel.fetchSplashConfig: each resume stores the incoming value in
 * result, sets label's sign bit and calls fetchSplashConfig again with this object.
 */
package app.compose.main;

import com.gc.pxgo.compose.application.ui.MainViewModel;

public final class MainViewModelContinuation extends T8.c_2 {
    public Object result;
    /**
     * The lower bits of label are left as they were by the OR below.
     */
    public int label;
    public final MainViewModel this$0;

    public MainViewModelContinuation(MainViewModel mainViewModel, T8.c_2 continuation) {
        super(continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSplashConfig(this);
    }
}
