/*
 * Supplies the Hilt application component. Each get call builds a new SingletonComponentImpl from
 * two things: the stored application, wrapped as the component's context holder, and a fresh
 * DataStoreModule.
 */
package app.component;

import app.bootstrap.SingletonComponentImpl;
import app.context.ApplicationContextHolder;

import android.app.Application;

import com.gc.pxgo.compose.application.data.datastore.di.DataStoreModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Builds the application's singleton component on first use, on the application context.
 */
public final class ApplicationComponentSupplier implements ComponentSupplier {
    public final Application application;

    public ApplicationComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new SingletonComponentImpl(new ApplicationContextHolder(application), new DataStoreModule());
    }
}
