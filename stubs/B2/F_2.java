// Stand-in for the obfuscated androidx.transition ViewGroupUtils API-29 helper: hands on to ViewGroup.suppressLayout.
package B2;

import android.view.ViewGroup;

public final class F_2 {
    private F_2() {
    }

    /** viewGroup.suppressLayout(suppress) */
    public static void k(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}
