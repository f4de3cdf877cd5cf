package N

/** Content of the selection handle popup: the handle icon, shown while the handle has a position. */
class c_2(
    private val viewConfiguration: Any?,
    private val handleSize: Long,
    private val pointsLeft: Boolean,
    private val modifier: h0.p_2,
    private val handleState: l
) : b9.n_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as T.o_2
        if (((changed as Int) and 3) == 2 && c.E()) {
            c.V()
        } else {
            val visible = object : b9.a_2 {
                override fun invoke(): Any = !Float.fromBits((handleState.a() shr 32).toInt()).isNaN()
            }
            app.support.selectionHandleIcon(modifier, visible, pointsLeft, c, 0)
        }
        return Unit
    }
}
