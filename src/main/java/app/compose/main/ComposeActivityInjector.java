package app.compose.main;

/**
 * Hilt 為 LauncherActivity 產生的注入介面；該 Activity 沒有注入欄位，view model 由元件的 factory 建立。
 */
public interface ComposeActivityInjector {}
