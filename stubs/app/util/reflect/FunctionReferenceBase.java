// Stand-in for Kotlin's kotlin.jvm.internal.FunctionReference under an invented name: the real class, arguments in the
// order the decompiled subclasses pass them.
package app.util.reflect;

import kotlin.jvm.internal.FunctionReference;

public abstract class FunctionReferenceBase extends FunctionReference {
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
