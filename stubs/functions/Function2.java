// Stand-in for Kotlin's kotlin.jvm.functions.Function2 under an obfuscated package: the real interface (the
// short one is used raw, beside the real Function<Object> a suspend lambda already is).
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
