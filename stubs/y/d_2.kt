// Stand-in for the obfuscated androidx.compose.animation.core infinite-transition and animation-spec helpers: hands on to the real ones.
package y

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object d_2 {
    /** The animated value of an infinite transition; d is its state. */
    class Animation(@JvmField val d: State<Float>)

    /** rememberInfiniteTransition(label) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun k(label: String, composer: T.o_2, changed: Int): InfiniteTransition {
        val body: @Composable () -> InfiniteTransition = { rememberInfiniteTransition(label) }
        return (body as (Composer, Int) -> InfiniteTransition)(composer.real, 0)
    }

    /** tween$default(durationMillis, mask, easing): the masked delay stays 0 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun m(durationMillis: Int, mask: Int, easing: Easing): DurationBasedAnimationSpec<Float> = tween(durationMillis, 0, easing)

    /** infiniteRepeatable$default(animation, repeatMode as its unboxed ordinal + 1, mask): the masked start offset stays 0 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(animation: DurationBasedAnimationSpec<Float>, repeatMode: Int, mask: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, RepeatMode.entries[repeatMode - 1])

    /** transition.animateFloat(0f, targetValue, spec, label) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun d(transition: InfiniteTransition, targetValue: Float, spec: InfiniteRepeatableSpec<Float>, label: String,
          composer: T.o_2, changed: Int, defaults: Int): Animation {
        val body: @Composable () -> State<Float> = { transition.animateFloat(0f, targetValue, spec, label) }
        return Animation((body as (Composer, Int) -> State<Float>)(composer.real, 0))
    }

    /** Animatable(initialValue) for a Float, with its default visibility threshold (0.01) */
    @JvmStatic
    fun a(initialValue: Float): c_2 = c_2(initialValue, Float.VectorConverter, 0.01f, 0)
}
