// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (obfuscated c9.j_2): a bound function reference; b is its receiver.
package c9;

public abstract class j_2 extends kotlin.jvm.internal.CallableReference {
    public final Object b;
    public final int arity;

    public j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.b = receiver;
        this.arity = arity;
    }

    @Override
    protected kotlin.reflect.KCallable computeReflected() {
        return this;
    }
}
