package c9;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's obfuscated kotlin.jvm.internal.Intrinsics: hands on to the real one. */
public final class m_2 {
    private m_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException(propertyName) */
    public static void j(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
