// Stand-in for the obfuscated androidx.activity.compose.ComponentActivityKt: a is setContent(activity, content), handed on to the real one.
package e;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;

public final class d_2 {
    private d_2() {
    }

    /** setContent$default(activity, content): the decompiled content called with the real composer wrapped as T.o_2 */
    public static void a(ComponentActivity activity, b9.n_2 content) {
        kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> real = (composer, changed) -> {
            content.invoke(new T.o_2(composer), changed);
            return kotlin.Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, real);
    }
}
