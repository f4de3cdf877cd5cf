// Stand-in for the obfuscated androidx.compose.foundation.layout.SizeKt: hands on to the real one.
package D

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth

/**
 * Forwards calls to the matching Compose foundation size modifiers on the given Modifier, turning
 * plain floats into dp and wrapping the result with h0.RealModifier.of; in g, a set bit 1 or 2 in
 * defaults swaps min or max for Dp.Unspecified.
 */
object o0_2 {
    /** Modifier.fillMaxWidth(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): h0.p_2 = h0.RealModifier.of(modifier.fillMaxWidth(fraction))

    /** Modifier.height(height) */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): h0.p_2 = h0.RealModifier.of(modifier.height(height.dp))

    /** Modifier.size(size) */
    @JvmStatic
    fun j(modifier: Modifier, size: Float): h0.p_2 = h0.RealModifier.of(modifier.size(size.dp))

    /** Modifier.width(width) */
    @JvmStatic
    fun m(modifier: Modifier, width: Float): h0.p_2 = h0.RealModifier.of(modifier.width(width.dp))

    /** Modifier.fillMaxWidth() (the shared FillWholeMaxWidth) */
    @JvmField val b: h0.p_2 = h0.RealModifier.of(Modifier.fillMaxWidth())

    /** Modifier.fillMaxSize() (the shared FillWholeMaxSize) */
    @JvmField val c: h0.p_2 = h0.RealModifier.of(Modifier.fillMaxSize())

    /** Modifier.size(width, height) */
    @JvmStatic
    fun k(modifier: Modifier, width: Float, height: Float): h0.p_2 = h0.RealModifier.of(modifier.size(width.dp, height.dp))

    /** Modifier.wrapContentHeight() */
    @JvmStatic
    fun n(modifier: Modifier): h0.p_2 = h0.RealModifier.of(modifier.wrapContentHeight())

    /** Modifier.wrapContentWidth() */
    @JvmStatic
    fun p(modifier: Modifier): h0.p_2 = h0.RealModifier.of(modifier.wrapContentWidth())

    /** Modifier.defaultMinSize(minWidth, minHeight); NaN is Dp.Unspecified */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): h0.p_2 =
        h0.RealModifier.of(modifier.defaultMinSize(minWidth.dp, minHeight.dp))

    /** Modifier.heightIn(min, max) with defaults bits (1 min, 2 max) */
    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, defaults: Int): h0.p_2 =
        h0.RealModifier.of(modifier.heightIn(
            if (defaults and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
            if (defaults and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp))

    /** Modifier.fillMaxWidth() */
    @JvmStatic
    fun d(modifier: Modifier): h0.p_2 = h0.RealModifier.of(modifier.fillMaxWidth())

    /** Modifier.fillMaxSize() */
    @JvmStatic
    fun b(modifier: Modifier): h0.p_2 = h0.RealModifier.of(modifier.fillMaxSize())
}
