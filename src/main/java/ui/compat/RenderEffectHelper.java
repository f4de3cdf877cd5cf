/*
 * Thin static wrappers for platform calls added in API 31: reading the top-right rounded corner
 * from window insets, and removing any render effect from a RenderNode or a View.
 */
package ui.compat;

import android.graphics.RenderNode;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

/**
 * API 31+ 方法的橋接。
 *
 * <p>從 [WindowInsets] 取得右上角的 [RoundedCorner]；
 * [RenderNode]／[View] 的 setRenderEffect(null) 用於清除效果。
 */
public abstract class RenderEffectHelper {
    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        // The platform returns null when the display reports no rounded corner at that position.
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static void clearRenderNodeEffect(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }

    public static void clearViewRenderEffect(View view) {
        view.setRenderEffect(null);
    }
}
