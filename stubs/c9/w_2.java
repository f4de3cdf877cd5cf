// Stand-in for the obfuscated kotlin.jvm.internal.Ref.IntRef: a mutable int shared with a lambda (a = element).
package c9;

public final class w_2 {
    public int a;
}
