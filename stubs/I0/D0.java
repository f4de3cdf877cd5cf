// Stand-in for the obfuscated MotionDurationScale implementation of compose-ui (plain: a coroutine context element Java cannot easily be) (its scale factor a float state); a.h sets the factor.
package I0;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class D0 {
    public final Scale a = new Scale();

    /** The scale factor's state: h is setFloatValue. */
    public static final class Scale {
        public final MutableFloatState real = PrimitiveSnapshotStateKt.mutableFloatStateOf(1f);

        public void h(float value) {
            real.setFloatValue(value);
        }
    }
}
