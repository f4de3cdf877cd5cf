package N

/** Restart lambda of selectionHandleIcon: composes it again with the captured arguments. */
class f_2(private val modifier: h0.p_2, private val iconVisible: b9.a_2, private val isLeft: Boolean, private val changed: Int) : b9.n_2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        app.support.selectionHandleIcon(modifier, iconVisible, isLeft, composer as T.o_2, T.p_2.K(changed or 1))
        return Unit
    }
}
