/*
 * Fires the onDrawn runnable once, on the first draw of a view, at the front of the main thread's
 * queue, and schedules its own removal through DrawListenerRemover.
 */
package perf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final AtomicReference pendingView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final E7.a_2 onDrawn;

    public FirstDrawListener(View view, E7.a_2 onDrawn) {
        this.pendingView = new AtomicReference(view);
        this.onDrawn = onDrawn;
    }

    @Override
    public void onDraw() {
        // getAndSet(null) lets only the first onDraw get the view; every later call sees null and
        // returns.
        View view = (View) this.pendingView.getAndSet(null);
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new DrawListenerRemover(this, view));
        this.handler.postAtFrontOfQueue(this.onDrawn);
    }
}
