package C4

/** A no-argument callback that calls [callback]: [kind] tells the click (2, 3), outside-tap (4) and back (5) handlers apart. */
class n_2(private val callback: b9.a_2?, private val kind: Int) : b9.a_2 {
    override fun invoke(): Any {
        callback?.invoke()
        return Unit
    }
}
