package com.gc.pxgo

import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a device would (see [AppDriver]), prints the texts on screen, saves a screenshot and
 * takes actions from -Dactions (`;`-separated) or standard input, one a line.
 * Run: mvn -q test -Dtest=Launcher [-Dactions="wait 2000;shot"] [-Dlink=URL]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher : AppDriver() {
    @Test
    fun run() {
        println("Application: ${app.javaClass.name}")
        sent = { println("page <- $it") } // each new thing the app sends to a page
        start(System.getProperty("link")) // -Dlink=URL: opened with a link
        act("wait 100") // the first frames: the splash is laid out and drawn
        show()
        val actions = System.getProperty("actions")?.split(';') ?: generateSequence { readlnOrNull() }.toList()
        for (line in actions.map { it.trim() }.filter { it.isNotEmpty() }) {
            act(line)
            if (!line.startsWith("shot")) show()
        }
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
