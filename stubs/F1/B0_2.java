// Stand-in for the obfuscated WindowInsetsControllerCompat.Impl20: hands on to the real controller of the window.
package F1;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class B0_2 extends V3.f_2 {
    public B0_2(Window window, O2.l keyboardController) {
        this.insets = new WindowInsetsControllerCompat(window, keyboardController.a);
    }
}
