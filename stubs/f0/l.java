// Stand-in for the obfuscated androidx.compose.runtime.snapshots SnapshotKt globals (internal, unreachable): c the lock, d the open set.
package f0;

public final class l {
    /** lock */
    public static final Object c = new Object();
    /** openSnapshots */
    public static l d = new l();

    /** or(id): the set with id added */
    public l o(Object id) {
        return this;
    }

    /** applyObservers: the listeners told of each applied snapshot */
    public static final java.util.List<Object> i = new java.util.ArrayList<>();
    /** emptyLambda (an observer that does nothing) */
    public static final Object a = new Object();
}
