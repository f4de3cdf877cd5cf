// Stand-in for the obfuscated kotlinx.coroutines.flow.internal.SafeCollector (internal, unreachable): k_2 is its collect context.
package ya;

public class v_2 {
    /** collectContext */
    public final kotlin.coroutines.CoroutineContext k_2;

    public v_2(kotlin.coroutines.CoroutineContext collectContext) {
        this.k_2 = collectContext;
    }
}
