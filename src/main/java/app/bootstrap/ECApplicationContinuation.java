/*
 * Lets a suspended ECApplication.initializeApp resume. On resumption invokeSuspend stores the
 * delivered value in result, sets the sign bit of label and re-enters initializeApp with this
 * object as its continuation.
 */
package app.bootstrap;

import app.coroutines.continuation.SuspendContinuation;

import com.gc.pxgo.compose.application.ECApplication;

/**
 * Continuation state for ECApplication.initializeApp.
 */
public final class ECApplicationContinuation extends SuspendContinuation {
    public Object savedState;
    public Object result;
    public int label;
    public final ECApplication application;

    public ECApplicationContinuation(ECApplication application, SuspendContinuation $completion) {
        super($completion);
        this.application = application;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The flagged label tells initializeApp, by the usual Kotlin coroutine convention, that it
        // is resuming rather than starting.
        this.label |= Integer.MIN_VALUE;
        return this.application.initializeApp(this);
    }
}
