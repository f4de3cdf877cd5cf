// Stand-in for the obfuscated selection handle semantics block; the handle-info key it set is internal to foundation, so it sets nothing.
package N

class e_2(private val handleState: l, private val isStartHandle: Boolean, private val pointsLeft: Boolean) : b9.k {
    override fun invoke(receiver: Any?): Any = Unit
}
