// Stand-in for the obfuscated androidx.compose.runtime.saveable SaveableStateHolderImpl: a holds the saved states by key.
package e0;

import java.util.Map;

public class d_2 {
    public final Map<Object, Map<String, java.util.List<Object>>> a;

    public d_2(Map<Object, Map<String, java.util.List<Object>>> savedStates) {
        this.a = savedStates;
    }
}
