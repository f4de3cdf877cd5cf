package app.datepicker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the form's inputs apply: OTP length cap, password masking with the last character shown, upper case. */
class FieldInputRulesTest {
    private fun shown(t: androidx.compose.ui.text.input.VisualTransformation, text: String) = t.filter(AnnotatedString(text)).text.text

    @Test
    fun inputRules() {
        // OTP: text longer than the cap is dropped, text of the cap's length passes
        val passed = mutableListOf<Any?>()
        val cap = MaxLengthFilter(6, 0, object : b9.k { override fun invoke(p1: Any?) = passed.add(p1) })
        cap.invoke("1234567")
        cap.invoke("123456")
        assertEquals(listOf("123456"), passed)

        // Password: growing text shows its last character and hands the field to the delayed mask; shrinking masks all
        val state = object : T.X_2<Any?>, MutableState<Any?> by mutableStateOf(null) {}
        val reveal = RevealLastCharTransformation(state, "ab")
        assertEquals("••c", shown(reveal, "abc"))
        assertTrue(state.value is DelayedMaskTransformation)
        assertEquals("••", shown(RevealLastCharTransformation(state, "abc"), "ab"))
        assertEquals("abc", shown(PlainTextTransformation(""), "abc"))

        // Codes show in upper case whatever the keyboard typed
        assertEquals("AB1C", shown(UpperCaseVisualTransformation(), "ab1c"))
    }
}
