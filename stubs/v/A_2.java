// Stand-in for the obfuscated androidx.collection.MutableObjectIntMap (final, so wrapped): hands on to the real map.
package v;

import androidx.collection.MutableObjectIntMap;

public final class A_2 {
    public final MutableObjectIntMap<Object> real = new MutableObjectIntMap<>();
}
