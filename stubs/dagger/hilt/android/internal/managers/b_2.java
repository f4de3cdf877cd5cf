// Stand-in for Hilt's obfuscated ActivityComponentManager: the real one; b() is getSavedStateHandleHolder().
package dagger.hilt.android.internal.managers;

import android.app.Activity;

public final class b_2 extends ActivityComponentManager {
    private j_2 holder;

    public b_2(Activity activity) {
        super(activity);
    }

    public j_2 b() {
        if (holder == null) {
            holder = new j_2(getSavedStateHandleHolder());
        }
        return holder;
    }
}
