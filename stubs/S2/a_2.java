// Stand-in for WorkManager's obfuscated ConstraintTrackingWorker log tag holder.
package S2;

public final class a_2 {
    public static final String a = "WM-ConstraintTrkngWrkr";

    private a_2() {
    }
}
