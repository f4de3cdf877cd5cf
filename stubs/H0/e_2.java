// Stand-in for an obfuscated one-argument callback type: the real Function1.
package H0;

public interface e_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
