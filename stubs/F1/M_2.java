// Stand-in for the obfuscated androidx.core.view.ViewCompat (getRootWindowInsets): hands on to the real one.
package F1;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class M_2 {
    private M_2() {
    }

    /** ViewCompat.getRootWindowInsets(view), or null when the view is not attached */
    public static A0_2 a(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new A0_2(insets);
    }
}
