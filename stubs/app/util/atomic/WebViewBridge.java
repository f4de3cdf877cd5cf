// Stand-in for coil's Image.asDrawable under an invented name (app.util.atomic.WebViewBridge): hands on to coil.
package app.util.atomic;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WebViewBridge {
    private WebViewBridge() {
    }

    public static Drawable toDrawable(SocketHandler image, Resources resources) {
        return coil3.Image_androidKt.asDrawable(image, resources);
    }
}
