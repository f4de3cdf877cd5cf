package app.image

import app.callbacks.Callback
import coil3.Extras

/** The request options AnimatedImageFetcher reads: how often an animation repeats (-1 without end) and its callbacks. */
object AnimationKeys {
    val repeatCount = Extras.Key(default = -1)
    val startCallback = Extras.Key<Callback?>(default = null)
    val endCallback = Extras.Key<Callback?>(default = null)
}
