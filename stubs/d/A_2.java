// Stand-in for the obfuscated androidx.activity.OnBackPressedDispatcher (final, so wrapped): hands on to the real one.
package d;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher;

public final class A_2 {
    public final OnBackPressedDispatcher real;
    /** invokedDispatcher */
    public OnBackInvokedDispatcher e;
    /** hasEnabledCallbacks */
    public boolean g;

    public A_2(OnBackPressedDispatcher real) {
        this.real = real;
        this.g = real.hasEnabledCallbacks();
    }

    /** updateBackInvokedCallbackState(hasEnabledCallbacks): the real dispatcher takes the invoker set in e and registers
     *  its callback by its own enabled state. */
    public void d(boolean hasEnabledCallbacks) {
        real.setOnBackInvokedDispatcher(e);
    }
}
