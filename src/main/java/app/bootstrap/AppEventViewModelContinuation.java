/*
 * Lets a suspended call of checkAppVersion on one AppEventViewModel resume. When the coroutine
 * resumes, invokeSuspend stores the delivered value in result, flags label and calls
 * checkAppVersion again with this same object as its continuation.
 */
package app.bootstrap;

import app.coroutines.continuation.SuspendContinuation;

import com.gc.pxgo.compose.application.AppEventViewModel;

/**
 * Continuation state for AppEventViewModel.checkAppVersion.
 */
public final class AppEventViewModelContinuation extends SuspendContinuation {
    public AppEventViewModel savedViewModel;
    public Object result;
    public int label;
    public final AppEventViewModel viewModel;

    public AppEventViewModelContinuation(AppEventViewModel viewModel, SuspendContinuation $completion) {
        super($completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // By the usual Kotlin coroutine convention, the sign bit marks a resumption, and the lower
        // bits of label still hold the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.checkAppVersion(this);
    }
}
