// Stand-in for okio's AsyncTimeout.awaitTimeout under an invented name (plain): nothing is queued here, so it answers
// the head, which ends the watchdog.
package scheduler;

import tasks.TaskQueueRegistry;

public final class TaskQueue {
    private TaskQueue() {
    }

    public static TaskQueueRegistry awaitNext() throws InterruptedException {
        return TaskQueueRegistry.head;
    }
}
