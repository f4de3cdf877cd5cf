// Stand-in for the obfuscated androidx.collection.MutableScatterMap (final, so wrapped): hands on to the real map, whose
// slot arrays are read from it.
package v;

import androidx.collection.MutableScatterMap;

public final class G_2 {
    public final MutableScatterMap<Object, Object> real = new MutableScatterMap<>();

    /** metadata (read as a field, map.a, from Kotlin; the real arrays are replaced as the map grows) */
    public long[] getA() {
        return real.metadata;
    }

    /** keys */
    public Object[] getB() {
        return real.keys;
    }

    /** values */
    public Object[] getC() {
        return real.values;
    }

    /** findInsertIndex: the key's slot, or the inverse of the slot made for it */
    public int f(Object key) {
        return real.findInsertIndex(key);
    }

    /** get */
    public Object g(Object key) {
        return real.get(key);
    }

    /** remove */
    public Object k(Object key) {
        return real.remove(key);
    }

    /** removeValueAt */
    public void l(int index) {
        real.removeValueAt(index);
    }

    /** contains(key) */
    public boolean c(Object key) {
        return real.containsKey(key);
    }
}
