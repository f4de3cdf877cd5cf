// Stand-in for the obfuscated kotlin.jvm.functions.Function0: extends the real one.
package b9;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
