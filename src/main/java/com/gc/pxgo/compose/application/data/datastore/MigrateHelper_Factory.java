/*
 * Builds MigrateHelper instances from five held sources. get() reads a Context, the settings and
 * auth data store managers, an EcPayLinkHandler and an AuthSessionManager from them, casts each
 * and passes them to newInstance, which calls the MigrateHelper constructor with the same argument
 * order.
 */
package com.gc.pxgo.compose.application.data.datastore;

import app.auth2.EcPayLinkHandler;
import app.auth2.AuthSessionManager;

import M8.a_2;

import android.content.Context;

import x8.d_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MigrateHelper_Factory implements d_2 {
    private final a_2 contextProvider;

    private final a_2 settingsDataStoreManagerProvider;

    private final a_2 authDataStoreManagerProvider;

    // Despite its name, this source is cast to EcPayLinkHandler, and memberUseCaseProvider below
    // is cast to AuthSessionManager.
    private final a_2 mainUseCaseProvider;

    private final a_2 memberUseCaseProvider;

    public MigrateHelper_Factory(a_2 contextProvider,
                                 a_2 settingsDataStoreManagerProvider, a_2 authDataStoreManagerProvider, a_2 mainUseCaseProvider, a_2 memberUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.settingsDataStoreManagerProvider = settingsDataStoreManagerProvider;
        this.authDataStoreManagerProvider = authDataStoreManagerProvider;
        this.mainUseCaseProvider = mainUseCaseProvider;
        this.memberUseCaseProvider = memberUseCaseProvider;
    }

    @Override
    public MigrateHelper get() {
        // Sources are read afresh on each call, so each call builds a new MigrateHelper; a source
        // yielding the wrong type throws ClassCastException.
        return newInstance((Context) contextProvider.get(), (SettingsDataStoreManager) settingsDataStoreManagerProvider.get(), (AuthDataStoreManager) authDataStoreManagerProvider.get(), (EcPayLinkHandler) mainUseCaseProvider.get(), (AuthSessionManager) memberUseCaseProvider.get());
    }

    public static MigrateHelper_Factory create(a_2 contextProvider, a_2 settingsDataStoreManagerProvider, a_2 authDataStoreManagerProvider, a_2 mainUseCaseProvider, a_2 memberUseCaseProvider) {
        return new MigrateHelper_Factory(contextProvider, settingsDataStoreManagerProvider, authDataStoreManagerProvider, mainUseCaseProvider, memberUseCaseProvider);
    }

    // Takes values that are already built, so a caller that holds them can skip the sources; get()
    // is this same call with freshly read values.
    public static MigrateHelper newInstance(Context context,
                                            SettingsDataStoreManager settingsDataStoreManager, AuthDataStoreManager authDataStoreManager, EcPayLinkHandler mainUseCase, AuthSessionManager memberUseCase) {
        return new MigrateHelper(context, settingsDataStoreManager, authDataStoreManager, mainUseCase, memberUseCase);
    }
}
