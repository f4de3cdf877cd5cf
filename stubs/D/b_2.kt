// Stand-in for the obfuscated androidx.compose.foundation.layout.PaddingKt (merged with SpacerKt): hands on to the real ones.
package D

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    /** Modifier.padding(all) */
    @JvmStatic
    fun o(modifier: Modifier, all: Float): h0.p_2 = h0.RealModifier.of(modifier.padding(all.dp))

    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic
    fun p(modifier: Modifier, horizontal: Float, vertical: Float): h0.p_2 =
        h0.RealModifier.of(modifier.padding(horizontal.dp, vertical.dp))

    /** Modifier.padding(horizontal, vertical) with defaults: bit 1 leaves horizontal out, bit 2 vertical (0.dp). */
    @JvmStatic
    fun q(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): h0.p_2 =
        p(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

    /** Spacer(modifier) */
    @JvmStatic
    fun e(composer: T.o_2, modifier: Modifier) {
        val spacer: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (spacer as (Composer, Int) -> Unit)(composer.real, 0)
    }

    /** Modifier.padding(start, top, end, bottom) with defaults: a set bit 0-3 leaves that side at 0.dp. */
    @JvmStatic
    fun s(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): h0.p_2 =
        h0.RealModifier.of(
            modifier.padding(
                (if (defaults and 1 != 0) 0f else start).dp, (if (defaults and 2 != 0) 0f else top).dp,
                (if (defaults and 4 != 0) 0f else end).dp, (if (defaults and 8 != 0) 0f else bottom).dp,
            ),
        )

    /** Modifier.padding(start, top, end) with bottom 0 (the callers pass no bottom; defaults is not read) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun r(modifier: Modifier, start: Float, top: Float, end: Float, defaults: Int): h0.p_2 =
        h0.RealModifier.of(modifier.padding(start.dp, top.dp, end.dp, 0.dp))

    /** Modifier.padding(start, top, end, bottom) */
    @JvmStatic
    fun r(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): h0.p_2 =
        h0.RealModifier.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

    /** PaddingValues(horizontal, vertical) */
    @JvmStatic
    fun b(horizontal: Float, vertical: Int): D.f0_2 = D.f0_2(horizontal, vertical.toFloat(), horizontal, vertical.toFloat())

    /** PaddingValues(horizontal, vertical) with its defaults mask */
    @JvmStatic
    fun d(horizontal: Float, vertical: Float, defaults: Int): D.f0_2 = D.f0_2(horizontal, vertical, horizontal, vertical)

    /** Modifier.offset(x, y) with defaults: bit 1 leaves x at 0.dp, bit 2 y */
    @JvmStatic
    fun m(modifier: Modifier, x: Float, y: Float, defaults: Int): h0.p_2 =
        h0.RealModifier.of(modifier.offset((if (defaults and 1 != 0) 0f else x).dp, (if (defaults and 2 != 0) 0f else y).dp))
}
