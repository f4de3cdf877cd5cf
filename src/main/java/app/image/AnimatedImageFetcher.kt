/*
 * Decodes an image source into a drawable inside an interruptible coroutine block. For animated
 * results, it then applies a repeat count and optional start and end callbacks taken from the
 * options, and wraps the drawable for scaling. The decoding block reports through a shared boolean
 * reference whether the image was sampled down, and decode returns that flag together with the
 * image. Non-animated drawables pass through unchanged.
 */
package app.image

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import app.blocks.IndexedBlock
import app.callbacks.Callback
import app.image.core.ImageUtils
import app.image.drawable.ScalingDrawable
import app.image.pipeline.DecodeResult
import app.image.pipeline.DrawableDecoder
import app.image.pipeline.ImageSource
import app.image.request.Options
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

class AnimatedImageFetcher(
    val source: ImageSource,
    val options: Options,
    val decodeAnimated: Boolean,
) : DrawableDecoder {
    override suspend fun decode(): DecodeResult {
        // Set by the decoding block when the image was sampled down.
        val isSampled = Ref.BooleanRef()
        // runInterruptible runs the blocking decode so that cancelling the coroutine can interrupt
        // it. isSampled is read only after the block has returned.
        val drawable = runInterruptible(block = IndexedBlock(this, 10, isSampled)) as Drawable
        return DecodeResult(
            ImageUtils.asImage(configureAnimatedDrawable(drawable)),
            isSampled.element,
        )
    }

    suspend fun configureAnimatedDrawable(drawable: Drawable): Drawable {
        // Non-animated drawables skip the repeat count, the callbacks and the ScalingDrawable
        // wrapper.
        if (drawable !is AnimatedImageDrawable) {
            return drawable
        }

        // The option is cast to a non-null Number, so a missing or non-numeric repeat count throws
        // here.
        drawable.repeatCount = (ImageUtils.option(options, AnimationKeys.repeatCount) as Number).toInt()

        val onStart = ImageUtils.option(options, AnimationKeys.startCallback) as Callback?
        val onEnd = ImageUtils.option(options, AnimationKeys.endCallback) as Callback?
        if (onStart != null || onEnd != null) {
            // Animation callbacks are registered on the main thread.
            withContext(Dispatchers.Main.immediate) {
                // One callback object serves both events, and a null start or end callback is
                // simply skipped when its event fires.
                drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                    override fun onAnimationStart(target: Drawable?) {
                        onStart?.invoke()
                    }

                    override fun onAnimationEnd(target: Drawable?) {
                        onEnd?.invoke()
                    }
                })
            }
        }

        // The wrapper receives the scale from the options. Only animated drawables reach this
        // point.
        return ScalingDrawable(drawable, options.scale)
    }
}
