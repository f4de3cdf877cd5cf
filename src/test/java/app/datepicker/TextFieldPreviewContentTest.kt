/*
 * Sets the text-field pieces into a Robolectric activity and checks that each of their texts
 * reaches the semantics tree. It then draws the window and saves it as a PNG. Each piece is
 * invoked with a T.o_2 built from the Column's currentComposer rather than called as a composable,
 * so its content runs inside that Column's composition.
 */
package app.datepicker

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/** The decompiled field pieces render through the composer stand-in: success card, hint text, title over content, error. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextFieldPreviewContentTest {
    /**
     * An empty rule attaches to whichever activity calls setContent, here the one Robolectric
     * builds.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun showsTheDecompiledPieces() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                val composer = T.o_2(currentComposer)
                TextFieldPreviewContent("Registration complete", 2).invoke(composer, 0)
                TextFieldPreviewContent("Enter your e-mail", 1).invoke(composer, 0)
                val body = b0.d_2(TextFieldPreviewContent("1990 / 01 / 31", 3), false, 1)
                // The colour argument is shifted left 32 bits, which places the ARGB value in the
                // upper half of the Long.
                TitleTextContent(null, "Birthday", 0xFF000000L shl 32, X6.l0_2.y(18), body, 0, 1).invoke(composer, 0)
                ErrorTextContent(0xFFD32F2FL shl 32, 0, "Please enter a valid date").invoke(composer, 0)
            }
        }
        listOf("Registration complete", "Enter your e-mail", "Birthday", "1990 / 01 / 31", "Please enter a valid date")
            .forEach { rule.onNodeWithText(it).assertExists() }
        val view = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, and the NATIVE graphics mode lets
        // view.draw fill it with real pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The relative path resolves against the working directory, and the stream throws if the
        // target folder does not exist.
        File("target/compose-pieces.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
