// Stand-in for kotlin.jvm.functions.Function3 under an obfuscated package: extends the real one.
package b9;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
