// Stand-in for the obfuscated androidx.activity.ComponentActivity.Api33Impl: a is its instance.
package d;

import android.window.OnBackInvokedDispatcher;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    /** getOnBackInvokedDispatcher(activity) */
    public OnBackInvokedDispatcher a(android.app.Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
