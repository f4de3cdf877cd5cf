package F4

import app.support.optionsDialog

/** Restart lambda of app.support composables, by kind: 1 optionsDialog. */
class g_2(
    private val options: List<*>,
    private val onDismissRequest: Any?,
    private val onSelect: Any?,
    private val changed: Int,
    private val kind: Int
) : b9.n_2 {
    override fun invoke(composer: Any?, force: Any?): Any {
        val restarted = composer as? T.o_2 ?: T.o_2(composer as androidx.compose.runtime.Composer)
        when (kind) {
            1 -> optionsDialog(options, onDismissRequest as b9.a_2, onSelect as b9.k?, restarted, T.p_2.K(changed or 1))
            else -> throw IllegalArgumentException("F4.g_2 kind $kind")
        }
        return Unit
    }
}
