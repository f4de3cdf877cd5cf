/*
 * Runs two runnables once, on the first pre-draw of a view, after removing itself from the view's
 * ViewTreeObserver.
 */
package perf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicReference pendingView;
    public final E7.a_2 onFirstDraw;
    public final E7.a_2 onSecondDraw;

    public PreDrawRunner(View view, E7.a_2 onFirstDraw, E7.a_2 onSecondDraw) {
        this.pendingView = new AtomicReference(view);
        this.onFirstDraw = onFirstDraw;
        this.onSecondDraw = onSecondDraw;
    }

    @Override
    public boolean onPreDraw() {
        View view = (View) this.pendingView.getAndSet(null);
        if (view == null) {
            return true;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        this.handler.post(this.onFirstDraw);
        // onFirstDraw goes to the back of the main queue and onSecondDraw to the front, so
        // onSecondDraw runs first despite the names.
        this.handler.postAtFrontOfQueue(this.onSecondDraw);
        // Returning true lets the pending draw go ahead, including on calls after the first.
        return true;
    }
}
