// Stand-in for the obfuscated androidx.work.impl.WorkManagerImpl as LoginScreenKt.enqueue casts to it (unreachable here): f runs its tasks.
package G2;

public interface p_2 {
    /** the task executor */
    Tasks f = new Tasks();

    /** Runs each task at once. */
    final class Tasks {
        /** executeOnTaskThread */
        public void w(Runnable task) {
            task.run();
        }
    }
}
