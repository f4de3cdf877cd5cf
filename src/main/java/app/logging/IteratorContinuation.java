/*
 * Holds the suspended state of PendingLogManager.sendEachPending. Resuming records the result and
 * re-enters that method with this frame, passing null as its first argument; label and the saved
 * iterator carry where the loop stopped.
 */
package app.logging;

import frames.ContinuationFrame;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationFrame {
    public PendingLogManager savedManager;
    /**
     * Keeps the position in the pending-file loop, so resuming continues with the next element
     * rather than starting over.
     */
    public Iterator iterator;
    public int label;
    public Object result;
    public final PendingLogManager manager;

    public IteratorContinuation(PendingLogManager pendingLogManager, ContinuationFrame continuation) {
        super(continuation);
        this.manager = pendingLogManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend method that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.manager.sendEachPending(null, this);
    }
}
