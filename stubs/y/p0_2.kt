// Stand-in for the obfuscated androidx.compose.animation.core.VectorConvertersKt: c = Dp.VectorConverter (here over the boxed e1.f_2).
package y

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter

object p0_2 {
    /** Dp.VectorConverter */
    @JvmField
    val c: TwoWayConverter<e1.f_2, AnimationVector1D> = TwoWayConverter({ AnimationVector1D(it.a) }, { e1.f_2(it.value) })
}
