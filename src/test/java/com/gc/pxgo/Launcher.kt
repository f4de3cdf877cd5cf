package com.gc.pxgo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The device's stand-in (kept short): starts the app from its manifest (Application, then the
 * launcher activity), prints the texts on screen, saves a screenshot and takes simple actions from
 * -Dactions or standard input, one a line: `tap TEXT`, `type TEXT`, `back`, `wait MS`, `shot`.
 * Run: mvn -q test -Dtest=Launcher [-Dactions="wait 2000;shot"]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    private var shots = 0

    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("Application: ${app.javaClass.name}")
        val main = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(Class.forName(main.component!!.className) as Class<Activity>, main).setup().get()
        show(activity)
        val actions = System.getProperty("actions")?.split(';') ?: generateSequence { readlnOrNull() }.toList()
        for (line in actions.map { it.trim() }.filter { it.isNotEmpty() }) {
            val (cmd, arg) = (line.split(' ', limit = 2) + "").let { it[0] to it[1] }
            when (cmd) {
                "tap" -> texts(activity.window.decorView).firstOrNull { (it as? TextView)?.text?.toString() == arg }?.performClick()
                    ?: nodes(activity).firstOrNull { label(it) == arg }?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
                "type" -> (activity.currentFocus as? TextView)?.append(arg)
                "back" -> (activity as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.onBackPressed()
                "wait" -> shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(arg.toLong()))
                "shot" -> Unit
            }
            shadowOf(android.os.Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { next -> activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get() }
            show(activity)
        }
    }

    private fun texts(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } + v else listOf(v)

    /** Compose semantics nodes of every Compose view on screen. */
    private fun nodes(activity: Activity): List<SemanticsNode> = texts(activity.window.decorView).filterIsInstance<ViewRootForTest>()
        .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun label(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        ?: n.config.getOrNull(SemanticsProperties.EditableText)?.text)?.toString()

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}")
        (texts(root).mapNotNull { (it as? TextView)?.text?.toString() } + nodes(activity).mapNotNull { label(it) })
            .filter { it.isNotBlank() }.forEach { println("  $it") }
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val f = File(System.getProperty("screenshot", "target/screen") + "-${shots++}.png").absoluteFile
        f.parentFile.mkdirs(); f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $f")
    }
}

object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val r = JUnitCore.runClasses(Launcher::class.java)
        r.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (r.wasSuccessful()) 0 else 1) // Robolectric leaves non-daemon threads behind
    }
}
