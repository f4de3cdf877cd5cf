// Stand-in for okio's AsyncTimeout queue under an invented name (its lock and head are private to okio; plain): handle is
// timedOut.
package tasks;

import java.util.concurrent.locks.ReentrantLock;

public abstract class TaskQueueRegistry {
    public static final ReentrantLock lock = new ReentrantLock();
    public static TaskQueueRegistry head;

    public abstract void handle();
}
