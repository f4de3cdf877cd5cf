// Stand-in for the obfuscated androidx.compose.runtime.internal.ComposableLambdaKt: hands on to the real rememberComposableLambda.
package b0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class e_2 {
    private e_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block, composer, 0) */
    public static d_2 d(int key, Object block, T.o_2 composer) {
        d_2.Adapter adapter = new d_2.Adapter(block);
        return new d_2(ComposableLambdaKt.rememberComposableLambda(key, true, adapter, composer.real, 0), adapter.getArity());
    }
}
