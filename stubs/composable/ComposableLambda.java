// Stand-in for the obfuscated ComposableLambdaImpl(block, tracked, key) as a lazy-list item content: hands on to the real ComposableLambda.
package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;

@SuppressWarnings("rawtypes")
public final class ComposableLambda implements Function4 {
    public final androidx.compose.runtime.internal.ComposableLambda real;

    /** block is the decompiled (scope, index, composer as T.o_2, changed) body. */
    @SuppressWarnings("unchecked")
    public ComposableLambda(Object block, boolean tracked, int key) {
        Function4<Object, Object, Object, Object, Object> body = (Function4<Object, Object, Object, Object, Object>) block;
        Function4<Object, Object, Composer, Integer, Object> adapter =
                (scope, index, composer, changed) -> body.invoke(scope, index, new T.o_2(composer), changed);
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, adapter);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = composer instanceof T.o_2 ? ((T.o_2) composer).real : (Composer) composer;
        return real.invoke(scope, index, c, (Integer) changed);
    }
}
