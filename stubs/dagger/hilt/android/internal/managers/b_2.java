// Stand-in for Hilt's obfuscated ActivityComponentManager: the real one; b() is the activity's SavedStateHandleHolder (a plain one: the activity's component is the app's own, not Hilt's retained one).
package dagger.hilt.android.internal.managers;

import android.app.Activity;

public final class b_2 extends ActivityComponentManager {
    private j_2 holder;

    public b_2(Activity activity) {
        super(activity);
    }

    public j_2 b() {
        if (holder == null) {
            holder = new j_2(new SavedStateHandleHolder(null));
        }
        return holder;
    }
}
