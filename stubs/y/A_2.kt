// Stand-in for the obfuscated androidx.compose.animation.core.EasingKt: the real easings.
package y

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object A_2 {
    /** LinearEasing */
    @JvmField val c: Easing = LinearEasing
}
