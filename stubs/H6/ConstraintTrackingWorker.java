// Stand-in for WorkManager's ConstraintTrackingWorker as the shrunk build saw it (f the lock, g areConstraintsUnmet,
// h the result future); the real worker keeps these private.
package H6;

public class ConstraintTrackingWorker {
    public final Object f = new Object();
    public volatile boolean g;
    public final Q2.k h = new Q2.k();
}
