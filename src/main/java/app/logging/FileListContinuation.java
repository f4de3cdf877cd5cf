/*
 * Holds the suspended state of PendingLogManager.loadPendingFiles. Resuming stores the result and
 * calls that method again with this frame, which carries the resume point in label and keeps the
 * manager and file list in its fields.
 */
package app.logging;

import frames.ContinuationFrame;

import java.util.ArrayList;

public final class FileListContinuation extends ContinuationFrame {
    public PendingLogManager savedManager;
    /**
     * Keeps the collected file list alive across a suspension, so the method can continue with the
     * same list.
     */
    public ArrayList files;
    public int label;
    public Object result;
    public final PendingLogManager manager;

    public FileListContinuation(PendingLogManager pendingLogManager, ContinuationFrame continuation) {
        super(continuation);
        this.manager = pendingLogManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend method that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return PendingLogManager.loadPendingFiles(this.manager, this);
    }
}
