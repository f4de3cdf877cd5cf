/*
 * Lets a suspended call of fetchUpdateStatus on one AppEventViewModel resume. On resumption
 * invokeSuspend keeps the delivered value in result, flags label and re-enters fetchUpdateStatus
 * with this same object as its continuation.
 */
package app.bootstrap;

import app.coroutines.continuation.SuspendContinuation;

import com.gc.pxgo.compose.application.AppEventViewModel;

/**
 * Continuation state for AppEventViewModel.fetchUpdateStatus.
 */
public final class AppEventViewModelStateContinuation extends SuspendContinuation {
    public AppEventViewModel savedViewModel;
    public String savedText;
    public Object result;
    public int label;
    public final AppEventViewModel viewModel;

    public AppEventViewModelStateContinuation(AppEventViewModel viewModel, SuspendContinuation $completion) {
        super($completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The flagged label tells fetchUpdateStatus, by the usual Kotlin coroutine convention,
        // that it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchUpdateStatus(this);
    }
}
