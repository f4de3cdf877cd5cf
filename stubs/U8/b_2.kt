// Stand-in for Kotlin's obfuscated EnumEntriesList (the real EnumEntries is sealed): a read-only list over the constants.
package U8

class b_2<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>() {
    override val size: Int get() = entries.size
    override fun get(index: Int): E = entries[index]
}
