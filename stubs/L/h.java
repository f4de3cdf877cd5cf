// Stand-in for compose-foundation's API 34 helper (obfuscated L.h): a.a starts stylus handwriting on the view through the real InputMethodManager.
package L;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class h {
    public static final h a = new h();

    private h() {
    }

    /** startStylusHandwriting(view), API 34 and up */
    public void a(InputMethodManager imm, View view) {
        if (Build.VERSION.SDK_INT >= 34) {
            imm.startStylusHandwriting(view);
        }
    }
}
