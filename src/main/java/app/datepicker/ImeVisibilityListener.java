/*
 * Pre-draw hook that, before each draw of the view, stores in imeVisible the result of q(8) on the
 * insets that M_2.a returns for that view.
 */
package app.datepicker;

import F1.A0_2;
import F1.M_2;
import F1.U_2;

import T.X_2;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

public final class ImeVisibilityListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final X_2 imeVisible;

    public ImeVisibilityListener(View view, X_2 imeVisible) {
        this.view = view;
        this.imeVisible = imeVisible;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.view;
        X_2 imeVisible = this.imeVisible;
        c9.m_2.e(view, "$view");
        c9.m_2.e(imeVisible, "$isImeVisible$delegate");
        WeakHashMap viewMap = U_2.a;
        // When M_2.a returns null, the state is set to false.
        A0_2 insets = M_2.a(view);
        // Insets type 8 is the IME.
        imeVisible.setValue(insets != null && insets.a.q(8));
        // Returning true lets the pending draw pass go ahead.
        return true;
    }
}
