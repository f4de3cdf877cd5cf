// Stand-in for the obfuscated androidx.collection.MutableIntIntMap the composer keeps (internal use): wraps the real map.
package v;

import androidx.collection.MutableIntIntMap;

public final class v_2 {
    public final MutableIntIntMap real = new MutableIntIntMap();
}
