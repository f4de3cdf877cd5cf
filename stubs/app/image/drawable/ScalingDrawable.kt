// Stand-in for coil-gif's ScaleDrawable (coil-gif is not served; plain): wraps the animated drawable and keeps its
// scale; start/stop reach the child.
package app.image.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat
import coil3.size.Scale

class ScalingDrawable(val child: Drawable, val scale: Scale) : DrawableWrapperCompat(child), Animatable {
    override fun start() { (child as? Animatable)?.start() }

    override fun stop() { (child as? Animatable)?.stop() }

    override fun isRunning(): Boolean = (child as? Animatable)?.isRunning == true
}
