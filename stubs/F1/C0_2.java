// Stand-in for the obfuscated WindowInsetsControllerCompat.Impl30 (the real controller picks its impl by SDK itself).
package F1;

import android.view.Window;

public class C0_2 extends B0_2 {
    public C0_2(Window window, O2.l keyboardController) {
        super(window, keyboardController);
    }
}
