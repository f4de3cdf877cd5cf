// Stand-in for an obfuscated compose-runtime callback (T.r0_2): a no-argument function.
package T;

public interface r0_2 extends kotlin.jvm.functions.Function0<Object> {
}
