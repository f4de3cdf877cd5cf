// Stand-in for WorkManager's obfuscated SettableFuture: a is its value (a_2 once cancelled); j sets, l follows another future.
package Q2;

public class k {
    public volatile Object a;

    public synchronized boolean cancel(boolean mayInterrupt) {
        if (a != null) {
            return false;
        }
        a = new a_2();
        return true;
    }

    /** set(value) */
    public synchronized boolean j(Object value) {
        if (a != null) {
            return false;
        }
        a = value;
        return true;
    }

    /** setFuture(future) */
    public synchronized boolean l(Object future) {
        return j(future);
    }
}
