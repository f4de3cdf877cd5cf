/*
 * Scans the compiled source copy and the stubs for integer literals that look like app resource
 * ids, then checks that each one resolves in the test app's resources with the type its type byte
 * encodes. Strings must also be non-empty, and drawables must load.
 */
package com.gc.pxgo

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Every resource id the compiled code names by number resolves, as the type its number says. */
@RunWith(AndroidJUnit4::class)
class NumericResourceIdsTest {
    @Test
    fun numericIdsInTheBuildResolve() {
        val res = ApplicationProvider.getApplicationContext<Context>().resources
        // Matches a 10-digit decimal starting 212 or 213, or 0x7f followed by six hex digits, but
        // not inside a longer word, number or dotted name.
        val literal = Regex("""(?<![\w.])(21[23]\d{7}|0x7[fF][0-9a-fA-F]{6})(?![\w.])""")
        // target/src/main/java is the compiled copy (sources less build-excludes.txt)
        val ids = listOf(File("target/src/main/java"), File("stubs")).flatMap { it.walk().filter { f -> f.isFile }.toList() }
            .flatMap { f -> literal.findAll(f.readText()).map { it.value }.toList() }
            .map { if (it.startsWith("0x", true)) it.substring(2).toLong(16) else it.toLong() }
            .filter { it in 2130000000L..2132000000L }.map { it.toInt() }.toSet()
        // Guards against a wrong path, because an empty set would pass the loop trivially.
        assertTrue(ids.size > 50)
        for (id in ids) {
            // The type byte is bits 16–23: for example, 0x7f120034 (2131886132) gives 0x12, so
            // "string". Any other byte maps to "?", which no real type name equals, so that id
            // fails.
            val type = when (id ushr 16 and 0xff) { 0x12 -> "string"; 0x08 -> "drawable"; else -> "?" }
            // The message names the id in hex, so a failure points at the literal.
            assertEquals("0x" + Integer.toHexString(id), type, res.getResourceTypeName(id))
            // Drawables are only loaded, so `getDrawable` throwing is the failure.
            if (type == "string") assertTrue(res.getString(id).isNotEmpty()) else res.getDrawable(id, null)
        }
    }
}
