// Stand-in for the obfuscated androidx.compose.runtime.saveable SaveableStateHolderImpl: a holds the saved states by key.
package e0;

import java.util.Map;

public class d_2 {
    public final Map<Object, Map<String, java.util.List<Object>>> a;

    public d_2(Map<Object, Map<String, java.util.List<Object>>> savedStates) {
        this.a = savedStates;
    }

    /** The parent registry (none here). */
    public f_2 c;

    /** SaveableStateProvider(key, content, composer, changed): handed on to the real rememberSaveableStateHolder. */
    public void b(Object key, Object content, T.o_2 composer, int changed) {
        androidx.compose.runtime.saveable.SaveableStateHolder holder =
                androidx.compose.runtime.saveable.SaveableStateHolderKt.rememberSaveableStateHolder(composer.real, 0);
        kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> body = (c, ch) -> {
            ((kotlin.jvm.functions.Function2) content).invoke(new T.o_2(c), 0);
            return kotlin.Unit.INSTANCE;
        };
        holder.SaveableStateProvider(key, body, composer.real, 0);
    }
}
