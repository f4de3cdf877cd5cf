// Stand-in for the obfuscated androidx.lifecycle.DefaultLifecycleObserver: the real onStart/onStop hand on to m/q.
package androidx.lifecycle;

public interface e_2 extends DefaultLifecycleObserver {
    /** onStart(owner) */
    default void m(LifecycleOwner owner) {
    }

    /** onStop(owner) */
    default void q(LifecycleOwner owner) {
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        m(owner);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        q(owner);
    }
}
