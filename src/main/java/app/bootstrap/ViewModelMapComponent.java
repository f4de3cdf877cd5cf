/*
 * Serves the activity-level view model setup. It keeps the singleton and activity-retained
 * components and hands out three things: the set of injectable view model class names, a builder
 * for new ViewModelComponentImpl instances, and a factory object combining the two.
 * createViewModelFactory is static and is also used by ViewModelComponentImpl, whose provider
 * order follows its key order. Each getter builds new objects on every call rather than caching
 * them.
 */
package app.bootstrap;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Component that lists, by class name, the view models that take part in injection.
 */
public final class ViewModelMapComponent extends ShortVideoActivityBase {
    public final ViewModelMapComponent self = this;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelMapComponent(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    /**
     * Builds a new map on every call. Every value is TRUE, so only the key set and its insertion
     * order carry meaning, and buildOrThrow throws if a name is added twice.
     */
    public static ImmutableMap<String, Boolean> createViewModelFactory() {
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(17);
        final Boolean trueBoolean = Boolean.TRUE;
        // Key order is the id order: this name is id 0 in SwitchingProvider and
        // ViewModelComponentImpl.
        builder.put("com.gc.pxgo.compose.application.AppEventViewModel", trueBoolean);
        builder.put("com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2", trueBoolean);
        builder.put("com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel", trueBoolean);
        builder.put("com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountCustomerServiceViewModel", trueBoolean);
        builder.put("com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountIdentificationViewModel", trueBoolean);
        builder.put("com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountTermsViewModel", trueBoolean);
        builder.put("com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountViewModel", trueBoolean);
        builder.put("com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel", trueBoolean);
        builder.put("com.gc.pxgo.compose.application.ui.screen.home.HomeViewModelV2", trueBoolean);
        builder.put("com.gc.pxgo.compose.application.ui.screen.home.HomeViewModel", trueBoolean);
        builder.put("com.gc.pxgo.compose.application.base.LoginStateViewModel", trueBoolean);
        builder.put("com.gc.pxgo.login.LoginViewModel", trueBoolean);
        builder.put("com.gc.pxgo.compose.application.ui.MainViewModel", trueBoolean);
        builder.put("com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel", trueBoolean);
        builder.put("com.gc.pxgo.compose.application.ui.screen.profile.ProfileViewModel", trueBoolean);
        builder.put("com.gc.pxgo.shortvideo.PxVideoActivityViewModel", trueBoolean);
        // The last key, id 16, matching the SettingsViewModel case in SwitchingProvider.
        builder.put("com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel", trueBoolean);
        return builder.buildOrThrow();
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Wraps a fresh map from createViewModelFactory so it can be looked up by Class.
        return LazyClassKeyMap.of(createViewModelFactory());
    }

    /** Each build makes a new view-model component over this activity's retained component. */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
                // Ignored in the same way; no case passes a lifecycle on.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                // Each view model component therefore has its own 17 SwitchingProvider objects,
                // while both components passed in are shared.
                return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
            }
        };
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls both getters, so each factory gets a fresh key map and a fresh builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

}
