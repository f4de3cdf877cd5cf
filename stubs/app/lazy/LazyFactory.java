// Stand-in for Kotlin's lazy(initializer) under an invented name: hands on to it.
package app.lazy;

import app.base.LazyValue;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(Function0 initializer) {
        return new LazyValue(LazyKt.lazy(initializer));
    }
}
