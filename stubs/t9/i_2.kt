// Stand-in for kotlin-reflect's obfuscated CompositeAnnotations: empty only when every delegate is.
package t9

class i_2(private val delegates: Array<h>) : h {
    override fun isEmpty(): Boolean = delegates.all { it.isEmpty() }
}
