// Stand-in for the obfuscated kotlin.jvm.internal.Ref.ObjectRef: a mutable reference shared with a lambda (a = element).
package c9;

public final class y_2 {
    public Object a;
}
