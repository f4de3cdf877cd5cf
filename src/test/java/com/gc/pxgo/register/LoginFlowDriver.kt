package com.gc.pxgo.register

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.gc.pxgo.AppDriver
import com.gc.pxgo.compose.application.ui.MainActivity
import com.gc.pxgo.login.LoginActivity
import org.robolectric.Shadows.shadowOf

/** [AppDriver] with the login pages opened as the home page opens them, and their text fields filled by position. */
abstract class LoginFlowDriver : AppDriver() {
    fun openLogin() {
        start()
        act("wait 3000")
        MainActivity.instance.loginResultLauncher.launch(Intent(app, LoginActivity::class.java).putExtra("type", 1))
        act("wait 100") // the login activity starts
        act("wait 2000")
    }

    /** Text fields of every window on screen (as AppDriver reads them). */
    private fun fields(): List<SemanticsNode> = (Class.forName("android.view.WindowManagerGlobal").run {
        getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<*>
    }.filterIsInstance<android.view.View>()).flatMap { walk(it) }.filterIsInstance<ViewRootForTest>()
        .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { SemanticsActions.SetText in it.config }

    private fun walk(v: android.view.View): List<android.view.View> =
        if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } + v else listOf(v)

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    /** Types [text] into the [index]-th text field on screen, as the user would. */
    fun fill(text: String, index: Int = 0) {
        fields()[index].config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The login pages' nav controller: the one the back handler of their NavHost pops (found through its fields). */
    fun loginNavController(): androidx.navigation.NavController {
        val dispatcher = (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher
        val seen = java.util.IdentityHashMap<Any, Boolean>()
        var level = listOf<Any?>(dispatcher)
        repeat(8) {
            level.filterIsInstance<androidx.navigation.NavController>().firstOrNull()?.let { return it }
            level = level.filterNotNull().filter { o -> seen.put(o, true) == null && o !is android.content.Context && o !is android.view.View }.flatMap { o ->
                if (o is Iterable<*>) o.toList() else generateSequence<Class<*>>(o.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                    .filter { !it.type.isPrimitive && !java.lang.reflect.Modifier.isStatic(it.modifiers) }
                    .mapNotNull { f -> runCatching { f.isAccessible = true; f.get(o) }.getOrNull() }.toList()
            }
        }
        error("no nav controller")
    }
}
