package O

/** Restart lambda of button: composes it again with the captured arguments. */
class x_2(
    private val onClick: b9.a_2,
    private val modifier: h0.p_2,
    private val enabled: Boolean,
    private val interactionSource: C.k?,
    private val elevation: a.a_2?,
    private val shape: o0.K_2,
    private val border: z.y_2?,
    private val colors: H_2,
    private val contentPadding: D.d0_2,
    private val content: b0.d_2,
    private val changed: Int
) : b9.n_2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        app.support.button(
            onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content,
            composer as T.o_2, T.p_2.K(changed or 1)
        )
        return Unit
    }
}
