/*
 * Thread with two behaviours chosen by its constructor. The ThreadGroup constructor makes a thread
 * that sleeps until interrupted. The name-only constructor makes a worker that repeatedly takes an
 * entry from TaskQueue under the shared TaskQueueRegistry lock and handles it outside the lock.
 * The worker stops when the entry it receives is the registry's head, and it clears head before
 * returning.
 */
package app.compose.util;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

import scheduler.TaskQueue;
import tasks.TaskQueueRegistry;

public final class QueueWorkerThread extends Thread {
    /**
     * 0 selects the waiting behaviour and any other value selects the queue worker; only 0 and 1
     * are ever set.
     */
    public final int kind;

    public QueueWorkerThread(String str) {
        super(str);
        this.kind = 1;
    }

    public QueueWorkerThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        this.kind = 0;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        TaskQueueRegistry next;
        switch (this.kind) {
            case 0:
                // Low-priority thread that only waits until it is interrupted.
                Process.setThreadPriority(19);
                // wait requires holding this object's monitor, and the endless loop waits again
                // after spurious wakeups, so only an interrupt ends the thread.
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            default:
                // Handles dequeued entries until the queue hands back its head entry.
                while (true) {
                    // An interrupt during awaitNext is caught and the loop retries, so
                    // interruption alone does not stop the worker.
                    try {
                        ReentrantLock reentrantLock = TaskQueueRegistry.lock;
                        TaskQueueRegistry.lock.lock();
                        try {
                            next = TaskQueue.awaitNext();
                            // Getting the head entry back is the stop signal; head is reset to
                            // null while the lock is still held.
                            if (next == TaskQueueRegistry.head) {
                                TaskQueueRegistry.head = null;
                                return;
                            }
                        } finally {
                            TaskQueueRegistry.lock.unlock();
                        }
                        // The entry is handled after the lock is released, so a long task does not
                        // block other lock users, and a null entry is skipped.
                        if (next != null) {
                            next.handle();
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
        }
    }
}
