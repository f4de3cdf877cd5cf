// Stand-in for the obfuscated androidx.compose.runtime.collection.ScatterSetWrapper (internal, unreachable): a Set over a v.H_2.
package V;

import java.util.AbstractSet;
import java.util.Iterator;

public class h extends AbstractSet<Object> {
    public final v.H_2 a;

    public h(v.H_2 backing) {
        this.a = backing;
    }

    @Override
    public Iterator<Object> iterator() {
        return a.real.asSet().iterator();
    }

    @Override
    public int size() {
        return a.real.getSize();
    }
}
