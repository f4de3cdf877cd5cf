// Stand-in for kotlin.jvm.functions.Function1 under an obfuscated package: extends the real one.
package b9;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
