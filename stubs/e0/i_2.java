// Stand-in for the obfuscated SaveableStateRegistryKt: a is LocalSaveableStateRegistry (the real local).
package e0;

import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class i_2 {
    public static final T.Y0_2 a = new T.Y0_2(SaveableStateRegistryKt.getLocalSaveableStateRegistry());

    private i_2() {
    }
}
