// Stand-in for the obfuscated androidx.compose.foundation.shape.RoundedCornerShapeKt: hands on to the real one.
package I;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class e_2 {
    private e_2() {
    }

    /** CircleShape */
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    /** RoundedCornerShape(size: Dp) as compiled: RoundedCornerShape-0680j_4 (a name Java source cannot spell). */
    private static final java.lang.reflect.Method DP;

    static {
        try {
            DP = RoundedCornerShapeKt.class.getMethod("RoundedCornerShape-0680j_4", float.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** RoundedCornerShape(size.dp) */
    public static RoundedCornerShape a(float dp) {
        try {
            return (RoundedCornerShape) DP.invoke(null, dp);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** RoundedCornerShape(percent) */
    public static RoundedCornerShape a(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }
}
