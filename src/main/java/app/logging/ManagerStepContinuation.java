/*
 * Holds the suspended state of PendingLogManager.processAllPending. Resuming stores the result and
 * calls that method again with null and this frame. The method continues from the point recorded
 * in label, and this frame keeps no other locals.
 */
package app.logging;

import frames.ContinuationFrame;

public final class ManagerStepContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final PendingLogManager manager;

    public ManagerStepContinuation(PendingLogManager pendingLogManager, ContinuationFrame continuation) {
        super(continuation);
        this.manager = pendingLogManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend method that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.manager.processAllPending(null, this);
    }
}
