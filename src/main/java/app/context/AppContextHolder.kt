package app.context

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.LocalContext
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.ui.MainActivity

/** The application context and the running MainActivity, for code that holds neither. */
object AppContextHolder {
    @JvmStatic
    fun getContext(): Context = ECApplication.instance!!

    @JvmStatic
    fun currentActivity(): MainActivity = MainActivity.instance

    /** Sets the activity window's background to [drawable] while on screen (a DisposableEffect keyed on it). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun WindowBackground(drawable: Drawable, composer: T.o_2, changed: Int) {
        val context = composer.j(LocalContext)
        T.p_2.c(drawable, app.ui.effects.SwitchedCallback(context, 13, drawable), composer)
    }
}
