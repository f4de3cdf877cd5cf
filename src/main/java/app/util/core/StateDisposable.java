package app.util.core;

import androidx.compose.runtime.Composer;

/** A composable body that takes its changed flags and the composer, as BiConsumerAdapter calls it. */
public interface StateDisposable {
    void apply(int changed, Composer composer);
}
