package I4

/** Writes each new value into [state]: the terms input text (kind 0) or the agreed check (kind 1). */
class X_2(private val state: T.X_2<*>, private val kind: Int) : b9.k {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        (state as T.X_2<Any?>).value = value
        return Unit
    }
}
