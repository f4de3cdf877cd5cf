// Stand-in for kotlin.Lazy under an invented name: wraps the real one.
package app.base;

import kotlin.Lazy;

public final class LazyValue {
    private final Lazy real;

    public LazyValue(Lazy real) {
        this.real = real;
    }

    public Object getValue() {
        return real.getValue();
    }
}
