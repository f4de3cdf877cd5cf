// Stand-in for compose's internal PersistentHashMap under an invented name (Java cannot extend the Kotlin map): a map
// that hands every read on to the real one over the wrapped root.
package app.util.persistent;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

public class PersistentMapBase extends AbstractMap<Object, Object> {
    public final BitmapIndexedNode root;
    public final int size;
    public final PersistentHashMap<Object, Object> real;

    public PersistentMapBase(BitmapIndexedNode root, int size) {
        this.root = root;
        this.size = size;
        this.real = new PersistentHashMap<>(root.real, size);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return real.entrySet();
    }

    @Override
    public boolean containsKey(Object key) {
        return real.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return real.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return real.get(key);
    }
}
