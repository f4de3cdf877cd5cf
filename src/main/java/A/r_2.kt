package A

/** Restart lambda of handlePopup: composes it again with the captured arguments. */
class r_2(
    private val handleState: N.l,
    private val alignment: h0.d_2,
    private val content: b0.d_2,
    private val changed: Int,
    private val kind: Int
) : b9.n_2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        app.support.handlePopup(handleState, alignment, content, composer as T.o_2, T.p_2.K(changed or 1))
        return Unit
    }
}
