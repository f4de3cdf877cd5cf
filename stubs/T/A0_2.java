// Stand-in for the obfuscated androidx.compose.runtime.RememberObserverHolder (internal, unreachable): a wraps the observer.
package T;

public class A0_2 {
    public final z0_2 a;

    public A0_2(z0_2 wrapped) {
        this.a = wrapped;
    }
}
