// Stand-in for a shrinker-merged lambda class under an invented name: kind 10 is coil's animated-image decode block,
// which decodes the fetcher's source with the platform ImageDecoder, sampled down to the requested size (flagging it).
package app.blocks

import android.graphics.ImageDecoder
import app.image.AnimatedImageFetcher
import coil3.decode.DecodeUtils
import coil3.size.Dimension
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref

class IndexedBlock(private val owner: Any, private val kind: Int, private val isSampled: Ref.BooleanRef) : () -> Any {
    override fun invoke(): Any {
        val fetcher = owner as AnimatedImageFetcher
        val bytes = fetcher.source.source().use { it.readByteArray() }
        return ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes))) { decoder, info, _ ->
            val width = (fetcher.options.size.width as? Dimension.Pixels)?.px ?: return@decodeDrawable
            val height = (fetcher.options.size.height as? Dimension.Pixels)?.px ?: return@decodeDrawable
            val multiplier = DecodeUtils.computeSizeMultiplier(info.size.width, info.size.height, width, height, fetcher.options.scale)
            if (multiplier < 1) {
                isSampled.element = true
                decoder.setTargetSize((info.size.width * multiplier).toInt(), (info.size.height * multiplier).toInt())
            }
        }
    }
}
