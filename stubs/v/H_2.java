// Stand-in for the obfuscated androidx.collection.MutableScatterSet (final, so wrapped): hands on to the real set.
package v;

import androidx.collection.MutableScatterSet;

public final class H_2 {
    public final MutableScatterSet<Object> real;

    public H_2() {
        this.real = new MutableScatterSet<>();
    }

    /** add */
    public boolean a(Object element) {
        return real.add(element);
    }

    /** remove */
    public boolean k(Object element) {
        return real.remove(element);
    }

    /** isEmpty */
    public boolean g() {
        return real.isEmpty();
    }

    /** plusAssign(element) */
    public void i(Object element) {
        real.add(element);
    }
}
