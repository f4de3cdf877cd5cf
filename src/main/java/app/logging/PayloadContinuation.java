/*
 * Holds the suspended state of PendingLogManager.sendPendingLog. Resuming records the result and
 * re-enters that method with a null payload, false and this frame. Across a suspension the
 * payload, the send flag, index and count stay in the fields below, with label marking the resume
 * point.
 */
package app.logging;

import com.gc.pxgo.compose.application.data.model.LogPayload;

import frames.ContinuationFrame;

public final class PayloadContinuation extends ContinuationFrame {
    public PendingLogManager savedManager;
    public LogPayload payload;
    public boolean sendFlag;
    /**
     * index and count keep the progress of a counted loop, so resuming does not repeat steps
     * already done.
     */
    public int index;
    public int count;
    public int label;
    public Object result;
    public final PendingLogManager manager;

    public PayloadContinuation(PendingLogManager pendingLogManager, ContinuationFrame continuation) {
        super(continuation);
        this.manager = pendingLogManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend method that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.manager.sendPendingLog((LogPayload) null, false, this);
    }
}
