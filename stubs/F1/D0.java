// Stand-in for the obfuscated WindowInsetsControllerCompat.Impl35 (the real controller picks its impl by SDK itself).
package F1;

import android.view.Window;

public class D0 extends C0_2 {
    public D0(Window window, O2.l keyboardController) {
        super(window, keyboardController);
    }
}
