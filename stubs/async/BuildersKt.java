// Stand-in for kotlinx.coroutines' builders (CoroutineScope(context), launch with its defaults mask) under an
// obfuscated package: hands on to the real ones.
package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import scopes.ContextScope;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static ContextScope createScope(CoroutineContext context) {
        return new ContextScope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** defaults bit 1: empty context; bit 2: default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }
}
