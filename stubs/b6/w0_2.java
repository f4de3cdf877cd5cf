// Stand-in for the obfuscated androidx.compose.runtime.snapshots.SnapshotStateObserver (internals unreachable): plain.
package b6;

import java.util.concurrent.atomic.AtomicReference;

public class w0_2 {
    /** pendingChanges */
    public final Object d = new AtomicReference<Object>();
    /** onChangedExecutor: runs a task */
    public Object c;
    /** sendNotifications: what runs the posted task */
    public Runnable onChanged;

    public w0_2(kotlin.jvm.functions.Function1<Object, Object> executor) {
        this.c = executor;
    }

    /** drainChanges: true when changes are waiting */
    public boolean b() {
        return ((AtomicReference<?>) d).get() != null;
    }

    /** sendNotifications */
    public void a() {
        if (onChanged != null) onChanged.run();
    }
}
