/*
 * Gets the activity-retained lifecycle from Hilt's generated provider. It keeps no state between
 * get calls.
 */
package app.lifecycle;

import app.di.ScopedProviderSource;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

/**
 * 建立 ActivityRetained 生命週期物件的來源，由 ActivityRetainedComponentImpl 包成單例。
 */
public final class FactoryBuilder implements ScopedProviderSource {
    @Override
    public Object get() {
        // Every call goes to the generated factory's provide method.
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
