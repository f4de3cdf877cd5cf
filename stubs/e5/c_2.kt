// Stand-in for accompanist's rememberSystemUiController: a remembered controller for the current view's window.
package e5

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

object c_2 {
    /** rememberSystemUiController() */
    @JvmStatic
    fun a(composer: T.o_2): a_2 {
        val c = composer.real
        val view = composer.j(androidx.compose.ui.platform.LocalView) as View
        val remembered = c.rememberedValue()
        // The controller is reused even if the view changes; accompanist's remember is keyed on
        // view and window.
        if (remembered is a_2) return remembered
        var context: Context? = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        val controller = a_2(view, (context as? Activity)?.window)
        c.updateRememberedValue(controller)
        return controller
    }
}
