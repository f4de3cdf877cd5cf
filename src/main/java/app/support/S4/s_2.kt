package S4

import app.support.underlinedText
import app.support.underlinedTextButton

/** Restart lambda of the underlined text rows, by kind: 0 underlinedTextButton, 1 underlinedText. */
class s_2(
    private val modifier: h0.p_2,
    private val textModifier: h0.p_2,
    private val underlineColor: Long,
    private val text: String,
    private val style: S0.Q_2,
    private val trailing: b9.o_2?,
    private val onClick: b9.a_2?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int
) : b9.n_2 {
    override fun invoke(composer: Any?, force: Any?): Any {
        val restarted = composer as? T.o_2 ?: T.o_2(composer as androidx.compose.runtime.Composer)
        val flags = T.p_2.K(changed or 1)
        when (kind) {
            0 -> underlinedTextButton(modifier, textModifier, underlineColor, text, style, trailing, onClick!!, restarted, flags, defaults)
            1 -> underlinedText(modifier, textModifier, underlineColor, text, style, trailing, onClick, restarted, flags, defaults)
            else -> throw IllegalArgumentException("S4.s_2 kind $kind")
        }
        return Unit
    }
}
