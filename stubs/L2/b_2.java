// Stand-in for WorkManager's obfuscated ConstraintController: d is the tracked state, d(callback, state) updates the callback.
package L2;

public class b_2 {
    public Object d;
    /** the controller's callback */
    public Object e;

    public void d(Object callback, Object state) {
    }
}
