// Stand-in for the obfuscated kotlin.jvm.internal.Lambda: the real one, with its arity.
package c9;

public abstract class o_2 extends kotlin.jvm.internal.Lambda<Object> {
    public o_2(int arity) {
        super(arity);
    }
}
