// Stand-in for the obfuscated androidx.collection.MutableIntObjectMap: hands on to the real one.
package v;

public final class k {
    public final androidx.collection.MutableIntObjectMap<Object> real = new androidx.collection.MutableIntObjectMap<>();

    /** get(key) */
    public Object b(int key) {
        return real.get(key);
    }
}
