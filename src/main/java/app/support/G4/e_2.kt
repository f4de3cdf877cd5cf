package G4

/** Click lambda by kind: 20 clears the message state, which closes its dialog. */
class e_2(private val state: Any?, private val kind: Int) : b9.a_2 {
    override fun invoke(): Any {
        when (kind) {
            20 -> @Suppress("UNCHECKED_CAST") (state as T.X_2<Any?>).value = null
            else -> throw IllegalArgumentException("G4.e_2 kind $kind")
        }
        return Unit
    }
}
