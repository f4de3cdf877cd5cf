// Stand-in for a compose foundation lambda (obfuscated B0.d_2); kind 26 looks up the node's pinnable container into ref, which no stand-in provides, so ref stays empty.
package B0;

public final class d_2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final kotlin.jvm.internal.Ref.ObjectRef ref;
    public final int kind;
    public final Object owner;

    public d_2(kotlin.jvm.internal.Ref.ObjectRef ref, int kind, Object owner) {
        this.ref = ref;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
