// Stand-in for the obfuscated OrientationHelper: wraps the real helper.
package androidx.recyclerview.widget;

import android.view.View;

public final class z_2 {
    public final OrientationHelper real;

    public z_2(OrientationHelper real) {
        this.real = real;
    }

    /** getDecoratedEnd */
    public int b(View view) {
        return real.getDecoratedEnd(view);
    }

    /** getDecoratedStart */
    public int e(View view) {
        return real.getDecoratedStart(view);
    }

    /** getStartAfterPadding */
    public int k() {
        return real.getStartAfterPadding();
    }

    /** getTotalSpace */
    public int l() {
        return real.getTotalSpace();
    }
}
