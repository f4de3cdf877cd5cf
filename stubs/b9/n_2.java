// Stand-in for the obfuscated kotlin.jvm.functions.Function2: extends the real one.
package b9;

public interface n_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
