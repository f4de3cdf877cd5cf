/*
 * Keeps a view's vertical translation in step with the keyboard inset animation. e records the
 * view's screen Y before the change, g measures how far the view moved and offsets it back by that
 * amount, f updates translationY from the IME animation's progress and that offset, and d resets
 * translationY to 0.
 */
package ui.compat;

import F1.A0_2;
import F1.c0_2;
import F1.j0_2;

import L.t_2;

import android.view.View;

import java.util.List;

/**
 * 讓 View 的 translationY 與 IME（鍵盤）inset 動畫同步。
 *
 * <p>[e] 記錄 View 在螢幕上的 Y；[g] 以新位置計算位移並套用；[f] 在 IME 動畫進行中依進度更新
 * translationY；[d] 重置為 0。
 */
public final class ViewTranslationCallback extends c0_2 {

    public final View view;

    public final int[] location = new int[2];
    public int startTranslationY;
    public int lastOffset;

    public ViewTranslationCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final void d(j0_2 runningAnimation) {
        view.setTranslationY(0f);
    }

    @Override
    public final void e() {
        view.getLocationOnScreen(location);
        startTranslationY = location[1];
    }

    @Override
    public final A0_2 f(A0_2 insets, List runningAnimations) {
        for (j0_2 animation : (List<j0_2>) runningAnimations) {
            // 8 為 IME 的 inset 類型遮罩
            if ((animation.a.d() & 8) != 0) {
                view.setTranslationY(h6.a_2.c(animation.a.c(), lastOffset, 0));
                // Only the first running IME animation in the list drives the translation.
                break;
            }
        }

        return insets;
    }

    @Override
    public final t_2 g(j0_2 animation, t_2 endState) {
        view.getLocationOnScreen(location);
        // Example: a view at Y 1500 before the change and 900 after gives lastOffset 600, and
        // translationY 600 shows it back at 1500.
        lastOffset = startTranslationY - location[1];
        view.setTranslationY(lastOffset);
        return endState;
    }
}
