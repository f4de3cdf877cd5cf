// Stand-in for coil's Drawable.asImage and Options.getExtra under an invented name: hands on to coil.
package app.image.core

import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.Image
import coil3.asImage
import coil3.getExtra
import coil3.request.Options

object ImageUtils {
    fun asImage(drawable: Drawable): Image = drawable.asImage()

    fun <T> option(options: Options, key: Extras.Key<T>): T = options.getExtra(key)
}
