/*
 * Holds the singleton component for an activity-retained scope, plus one provider that
 * ProviderUtils.of makes from a single FactoryBuilder created when this component is built.
 */
package app.bootstrap;

import app.di.Provider;
import app.di.ProviderUtils;
import app.lifecycle.FactoryBuilder;

public final class ActivityRetainedComponentImpl extends AppEntryPointBase {
    public final ActivityRetainedComponentImpl self = this;

    public final SingletonComponentImpl singletonComponent;

    public final Provider factoryProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.factoryProvider = ProviderUtils.of(new FactoryBuilder());
    }

}
