// Stand-in for Retrofit's obfuscated retrofit2.Utils: the real CallAdapter.Factory helpers (h = getRawType,
// g = getParameterUpperBound, l = isAnnotationPresent). Retrofit's own Call reads as its stand-in d_2.
package Va;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;

public final class U_2 {
    private U_2() {
    }

    public static Class<?> h(Type type) {
        Class<?> raw = Real.rawType(type);
        return raw == Call.class ? d_2.class : raw;
    }

    public static Type g(int index, ParameterizedType type) {
        return Real.upperBound(index, type);
    }

    public static boolean l(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** Reaches the factory's protected static helpers. */
    private abstract static class Real extends CallAdapter.Factory {
        static Class<?> rawType(Type type) {
            return getRawType(type);
        }

        static Type upperBound(int index, ParameterizedType type) {
            return getParameterUpperBound(index, type);
        }
    }
}
