package app.bootstrap;

import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager;

/**
 * Hilt 為 ECApplication 產生的注入介面；欄位由 HiltApplicationBase 直接設定。
 */
public interface ApplicationInjector {
    AuthDataStoreManager provideAuthDataStoreManager();
}
