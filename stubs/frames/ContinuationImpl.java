// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda (body of a suspend lambda) under an
// obfuscated name: the real class.
package frames;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ContinuationImpl extends SuspendLambda {
    protected ContinuationImpl(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
