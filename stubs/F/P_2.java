// Stand-in for the obfuscated androidx.compose.runtime onDispose results (DisposableEffectResult), merged by kind:
// the lifecycle kinds remove the observer the effect added to the owner's lifecycle.
package F;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class P_2 implements DisposableEffectResult {
    public final Object first;
    public final int kind;
    public final Object second;

    public P_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void dispose() {
        // Kinds 9 to 12: lifecycleOwner.lifecycle.removeObserver(observer)
        ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserver) second);
    }
}
