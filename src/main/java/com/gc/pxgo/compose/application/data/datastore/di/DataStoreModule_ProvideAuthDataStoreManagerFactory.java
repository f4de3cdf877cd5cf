/*
 * Supplies an AuthDataStoreManager by asking DataStoreModule to build one from a Context read from
 * contextProvider; the module's result goes through h4.a_2.k and is then returned as is.
 */
package com.gc.pxgo.compose.application.data.datastore.di;

import M8.a_2;

import android.content.Context;

import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager;

import x8.d_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DataStoreModule_ProvideAuthDataStoreManagerFactory implements d_2 {
    private final DataStoreModule module;

    private final a_2 contextProvider;

    public DataStoreModule_ProvideAuthDataStoreManagerFactory(DataStoreModule module, a_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AuthDataStoreManager get() {
        // The Context is read on every call, and whether repeated calls share one manager depends
        // on the module's provideAuthDataStoreManager.
        return provideAuthDataStoreManager(module, (Context) contextProvider.get());
    }

    public static DataStoreModule_ProvideAuthDataStoreManagerFactory create(DataStoreModule module,
                                                                            a_2 contextProvider) {
        return new DataStoreModule_ProvideAuthDataStoreManagerFactory(module, contextProvider);
    }

    public static AuthDataStoreManager provideAuthDataStoreManager(DataStoreModule instance,
                                                                   Context context) {
        AuthDataStoreManager manager = instance.provideAuthDataStoreManager(context);
        // The return value of this call is ignored, so the caller receives the exact object the
        // module built.
        h4.a_2.k(manager);
        return manager;
    }
}
