package N

/** Restart lambda of selectionHandle: composes it again with the captured arguments. */
class d_2(
    private val handleState: l,
    private val isStartHandle: Boolean,
    private val direction: d1.j_2,
    private val handlesCrossed: Boolean,
    private val size: Long,
    private val modifier: h0.p_2,
    private val changed: Int
) : b9.n_2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        app.support.selectionHandle(
            handleState, isStartHandle, direction, handlesCrossed, size, modifier, composer as T.o_2, T.p_2.K(changed or 1)
        )
        return Unit
    }
}
