// Stand-in for appcompat's obfuscated ResourceManagerInternal: b() the shared instance, c() hands on to AppCompatResources.getDrawable.
package o

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

class J0 private constructor() {
    fun c(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    companion object {
        private val INSTANCE = J0()
        @JvmStatic fun b(): J0 = INSTANCE
    }
}
