/*
 * Builds DataStoreMigrator instances from three held sources. get() reads one value from each
 * source, casts it to the migrator's constructor type and passes all three to newInstance. create
 * builds the factory itself, and newInstance can be called directly when the three values are
 * already at hand.
 */
package com.gc.pxgo.compose.application.data.datastore;

import M8.a_2;

import ua.y_2;

import x8.d_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DataStoreMigrator_Factory implements d_2 {
    private final a_2 coroutineScopeProvider;

    private final a_2 migrateHelperProvider;

    private final a_2 onMigrationErrorProvider;

    public DataStoreMigrator_Factory(a_2 coroutineScopeProvider, a_2 migrateHelperProvider, a_2 onMigrationErrorProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.migrateHelperProvider = migrateHelperProvider;
        this.onMigrationErrorProvider = onMigrationErrorProvider;
    }

    @Override
    public DataStoreMigrator get() {
        // Every call reads all three sources again; a source yielding the wrong type fails here
        // with ClassCastException.
        return newInstance((y_2) coroutineScopeProvider.get(), (MigrateHelper) migrateHelperProvider.get(), (b9.a_2) onMigrationErrorProvider.get());
    }

    public static DataStoreMigrator_Factory create(a_2 coroutineScopeProvider, a_2 migrateHelperProvider, a_2 onMigrationErrorProvider) {
        return new DataStoreMigrator_Factory(coroutineScopeProvider, migrateHelperProvider, onMigrationErrorProvider);
    }

    public static DataStoreMigrator newInstance(y_2 coroutineScope, MigrateHelper migrateHelper, b9.a_2 onMigrationError) {
        return new DataStoreMigrator(coroutineScope, migrateHelper, (kotlin.jvm.functions.Function0) onMigrationError);
    }
}
