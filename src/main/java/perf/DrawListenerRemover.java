/*
 * Detaches a FirstDrawListener and then itself from the view's ViewTreeObserver on the next global
 * layout, because ViewTreeObserver does not allow removing an OnDrawListener from inside its own
 * onDraw.
 */
package perf;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FirstDrawListener drawListener;
    public final View view;

    public DrawListenerRemover(FirstDrawListener firstDrawListener, View view) {
        this.drawListener = firstDrawListener;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver observer = this.view.getViewTreeObserver();
        observer.removeOnDrawListener(this.drawListener);
        observer.removeOnGlobalLayoutListener(this);
    }
}
