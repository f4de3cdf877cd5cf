/*
 * Supplies a SplashDataStore by reading a Context from contextProvider, asking the stored
 * DataStoreModule to build the store from it, then passing the store through h4.a_2.k and
 * returning it unchanged.
 */
package com.gc.pxgo.compose.application.data.datastore.di;

import M8.a_2;

import android.content.Context;

import com.gc.pxgo.compose.application.data.datastore.SplashDataStore;

import x8.d_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DataStoreModule_ProvideSplashDataStoreFactory implements d_2 {
    private final DataStoreModule module;

    private final a_2 contextProvider;

    public DataStoreModule_ProvideSplashDataStoreFactory(DataStoreModule module, a_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SplashDataStore get() {
        // The Context is read anew on each call, so each call reaches the module's
        // provideSplashDataStore again.
        return provideSplashDataStore(module, (Context) contextProvider.get());
    }

    public static DataStoreModule_ProvideSplashDataStoreFactory create(DataStoreModule module,
                                                                       a_2 contextProvider) {
        return new DataStoreModule_ProvideSplashDataStoreFactory(module, contextProvider);
    }

    // Static so the module call can be made without a factory when a module and a Context are
    // already held.
    public static SplashDataStore provideSplashDataStore(DataStoreModule instance, Context context) {
        SplashDataStore store = instance.provideSplashDataStore(context);
        h4.a_2.k(store);
        return store;
    }
}
