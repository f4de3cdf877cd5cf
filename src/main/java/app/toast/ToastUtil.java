package app.toast;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

/**
 * Context 相關的小工具。
 */
public final class ToastUtil {
    private ToastUtil() {}

    /** The Application behind the given context (unwrapping context wrappers). */
    public static Application getApplication(Context context) {
        return Contexts.getApplication(context);
    }
}
