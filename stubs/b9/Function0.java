// Stand-in for kotlin.jvm.functions.Function0 under an obfuscated package: extends the real one.
package b9;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
