// Stand-in for the obfuscated androidx.core.view.SoftwareKeyboardControllerCompat (wrapped): a is its view.
package O2;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class l {
    public final View a;
    public final SoftwareKeyboardControllerCompat real;

    public l(View view) {
        this.a = view;
        this.real = new SoftwareKeyboardControllerCompat(view);
    }
}
