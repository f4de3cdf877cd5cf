// Stand-in for the obfuscated API 31 helper of the compose font resolver: a.a(context) is the configuration's font weight adjustment.
package W0;

import android.content.Context;

public final class A_2 {
    public static final A_2 a = new A_2();

    private A_2() {
    }

    /** fontWeightAdjustment of the context's configuration */
    public int a(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
