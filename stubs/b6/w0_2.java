// Stand-in for the obfuscated SnapshotStateObserver (b6.w0_2; plain: internal): h the lock over its scope maps, j the
// scope map in use.
package b6;

public class w0_2 {
    public final Object h = new Object();
    public Object j;
    /** pendingChanges */
    public final Object d = new java.util.concurrent.atomic.AtomicReference<Object>();
    /** onChangedExecutor: runs a task */
    public Object c;
    /** sendNotifications: what runs the posted task */
    public Runnable onChanged;

    public w0_2() {
    }

    public w0_2(kotlin.jvm.functions.Function1<Object, Object> executor) {
        this.c = executor;
    }

    /** drainChanges: true when changes are waiting */
    public boolean b() {
        return ((java.util.concurrent.atomic.AtomicReference<?>) d).get() != null;
    }

    /** sendNotifications */
    public void a() {
        if (onChanged != null) onChanged.run();
    }
}
