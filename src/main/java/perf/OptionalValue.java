/*
 * Holds one value or none, with null marking the empty case. The no-argument constructor makes an
 * empty holder and the other rejects null with a NullPointerException. getValue throws
 * NoSuchElementException when empty, so callers check hasValue first.
 */
package perf;

import java.util.NoSuchElementException;

public final class OptionalValue {
    public final Object value;

    public OptionalValue() {
        this.value = null;
    }

    public OptionalValue(Object obj) {
        if (obj == null) {
            throw new NullPointerException("value for optional is empty.");
        }
        this.value = obj;
    }

    public final Object getValue() {
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        throw new NoSuchElementException("No value present");
    }

    public final boolean hasValue() {
        return this.value != null;
    }
}
