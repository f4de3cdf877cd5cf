package app.di;

import javax.inject.Provider;

/**
 * A provider made before the one it hands on to (Dagger's DelegateFactory), so that objects that
 * depend on each other can be built; the component sets {@link #provider} exactly once.
 */
public final class LogContextHolder<T> implements Provider<T> {
    public Provider<T> provider;

    @Override
    public T get() {
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }
}
