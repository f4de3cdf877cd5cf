package app.context

import android.content.Context
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.ui.MainActivity

/** The application context and the running MainActivity, for code that holds neither. */
object AppContextHolder {
    @JvmStatic
    fun getContext(): Context = ECApplication.instance!!

    @JvmStatic
    fun currentActivity(): MainActivity = MainActivity.instance
}
