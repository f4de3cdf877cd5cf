// Stand-in for WorkManager's obfuscated ConstraintTracker: e is the current state.
package M2;

public class e_2 {
    public Object e;
}
