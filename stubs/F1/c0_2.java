// Stand-in for the obfuscated androidx.core.view.WindowInsetsAnimationCompat.Callback: the real callback hands on to e
// (onPrepare), g (onStart), f (onProgress) and d (onEnd) over the short-name wrappers.
package F1;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class c0_2 extends WindowInsetsAnimationCompat.Callback {
    public c0_2(int dispatchMode) {
        super(dispatchMode);
    }

    public void e() {
    }

    public L.t_2 g(j0_2 animation, L.t_2 bounds) {
        return bounds;
    }

    public abstract A0_2 f(A0_2 insets, List runningAnimations);

    public void d(j0_2 animation) {
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        // Unlike the library's Callback, whose onPrepare passes the animation to any override,
        // this stub drops the animation here, so e receives no argument.
        e();
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation,
            WindowInsetsAnimationCompat.BoundsCompat bounds) {
        return (WindowInsetsAnimationCompat.BoundsCompat) g(new j0_2(animation), new L.t_2(bounds)).b;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        List<j0_2> running = new ArrayList<>();
        for (WindowInsetsAnimationCompat animation : runningAnimations) {
            running.add(new j0_2(animation));
        }
        return f(new A0_2(insets), running).real;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        d(new j0_2(animation));
    }
}
