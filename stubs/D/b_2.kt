// Stand-in for the obfuscated androidx.compose.foundation.layout.PaddingKt (merged with SpacerKt): hands on to the real ones.
package D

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

    /** padding$default(start, top, end, bottom, mask): the masked sides keep their default, 0 dp */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun s(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): h0.p_2 =
        h0.RealModifier.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))
}
