// Stand-in for the obfuscated androidx.compose.animation.core.Animatable(initialValue, typeConverter, visibilityThreshold, label): wraps the real one; c is its state.
package y

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

class c_2(initialValue: Any?, typeConverter: TwoWayConverter<*, *>, visibilityThreshold: Any?, mask: Int) {
    @Suppress("UNCHECKED_CAST")
    val real = Animatable(
        initialValue, typeConverter as TwoWayConverter<Any?, AnimationVector>,
        if (mask and 4 != 0) null else visibilityThreshold
    )

    /** internalState */
    @JvmField
    val c = m_2(this)
}
