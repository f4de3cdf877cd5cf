// Stand-in for compose-foundation's obfuscated input-method holder (L.t_2): b is the view, p() its real InputMethodManager.
package L;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class t_2 {
    public final Object b;

    public t_2(View view) {
        this.b = view;
    }

    /** As WindowInsetsAnimationCompat.BoundsCompat (merged name): b is the real bounds. */
    public t_2(androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat bounds) {
        this.b = bounds;
    }

    /** The view's InputMethodManager */
    public InputMethodManager p() {
        return (InputMethodManager) ((View) b).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
