// Stand-in for the obfuscated kotlin.jvm.functions.Function1: extends the real one.
package b9;

public interface k extends kotlin.jvm.functions.Function1<Object, Object> {
}
