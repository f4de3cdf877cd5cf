package app.auth.events;

/**
 * Hilt 為 LoginActivity 產生的注入介面；該 Activity 沒有注入欄位，view model 由元件的 factory 建立。
 */
public interface AuthActivityInjector {
    /** Nothing to set: the activity has no injected fields. */
    default void inject(com.gc.pxgo.login.LoginActivity activity) {}
}
