// Stand-in for the obfuscated dagger.internal.Preconditions: hands on to the real one.
package h4;

import dagger.internal.Preconditions;

public final class a_2 {
    private a_2() {
    }

    /** checkNotNullFromProvides: a @Provides method must not return null. */
    public static <T> T k(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    /** navArgument(name, builder) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.navigation.NamedNavArgument D(String name, kotlin.jvm.functions.Function1 builder) {
        return androidx.navigation.NamedNavArgumentKt.navArgument(name, builder);
    }
}
