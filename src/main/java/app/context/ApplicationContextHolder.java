/*
 * Holds one Context, set at construction, for the component to hand out.
 */
package app.context;

import android.content.Context;

/**
 * 元件持有的應用程式 Context（Hilt 的 ApplicationContextModule）。
 */
public final class ApplicationContextHolder {
    public final Context context;

    public ApplicationContextHolder(Context context) {
        this.context = context;
    }
}
