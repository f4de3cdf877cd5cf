package J4

import app.support.datePickerDialog

/** Restart lambda of app.support composables, by kind: 1 datePickerDialog. */
class k(
    private val range: Any?,
    private val selectedMillis: Long?,
    private val onDismissRequest: Any?,
    private val onConfirm: Any?,
    private val changed: Int,
    private val kind: Int
) : b9.n_2 {
    override fun invoke(composer: Any?, force: Any?): Any {
        val restarted = composer as? T.o_2 ?: T.o_2(composer as androidx.compose.runtime.Composer)
        when (kind) {
            1 -> datePickerDialog(
                range as i9.f_2?, selectedMillis, onDismissRequest as b9.a_2, onConfirm as b9.k?, restarted,
                T.p_2.K(changed or 1)
            )
            else -> throw IllegalArgumentException("J4.k kind $kind")
        }
        return Unit
    }
}
