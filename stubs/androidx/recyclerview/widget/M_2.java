// Stand-in for the obfuscated RecyclerView.LayoutManager: wraps the real layout manager.
package androidx.recyclerview.widget;

import android.view.View;

public final class M_2 {
    public final RecyclerView.LayoutManager real;

    public M_2(RecyclerView.LayoutManager real) {
        this.real = real;
    }

    /** getChildCount */
    public int v() {
        return real.getChildCount();
    }

    /** getPosition(view): the view's layout position from its LayoutParams */
    public static int J(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }
}
