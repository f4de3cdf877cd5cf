// Stand-in for the obfuscated androidx.compose.ui.window.AndroidPopup_androidKt: a hands on to the real Popup.
package i1;

import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;

public final class j_2 {
    private j_2() {
    }

    /** Popup(popupPositionProvider, onDismissRequest, properties, content, composer, changed, default) */
    @SuppressWarnings("unchecked")
    public static void a(PopupPositionProvider positionProvider, kotlin.jvm.functions.Function0 onDismissRequest,
            z_2 properties, kotlin.jvm.functions.Function2 content, T.o_2 composer, int changed, int defaults) {
        AndroidPopup_androidKt.Popup(positionProvider, onDismissRequest, properties == null ? null : properties.real,
                content, composer.real, changed, defaults);
    }
}
