// Stand-in for an obfuscated action run on a WebView (Q4.b_2); plain: a one-argument function.
package Q4;

public interface b_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
