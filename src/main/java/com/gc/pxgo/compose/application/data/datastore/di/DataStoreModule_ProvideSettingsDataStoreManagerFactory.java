/*
 * Supplies a SettingsDataStoreManager: get() reads a Context from contextProvider and hands it
 * with the stored DataStoreModule to the static provideSettingsDataStoreManager, which delegates
 * to the module and passes the result through h4.a_2.k before returning it.
 */
package com.gc.pxgo.compose.application.data.datastore.di;

import M8.a_2;

import android.content.Context;

import com.gc.pxgo.compose.application.data.datastore.SettingsDataStoreManager;

import x8.d_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DataStoreModule_ProvideSettingsDataStoreManagerFactory implements d_2 {
    // The module is fixed at construction and used for every call; if it is null, get() throws
    // NullPointerException.
    private final DataStoreModule module;

    private final a_2 contextProvider;

    public DataStoreModule_ProvideSettingsDataStoreManagerFactory(DataStoreModule module, a_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SettingsDataStoreManager get() {
        return provideSettingsDataStoreManager(module, (Context) contextProvider.get());
    }

    public static DataStoreModule_ProvideSettingsDataStoreManagerFactory create(DataStoreModule module,
                                                                                a_2 contextProvider) {
        return new DataStoreModule_ProvideSettingsDataStoreManagerFactory(module, contextProvider);
    }

    public static SettingsDataStoreManager provideSettingsDataStoreManager(DataStoreModule instance,
                                                                           Context context) {
        SettingsDataStoreManager manager = instance.provideSettingsDataStoreManager(context);
        // Nothing from this call replaces manager, so the module's own object is what the caller
        // gets.
        h4.a_2.k(manager);
        return manager;
    }
}
