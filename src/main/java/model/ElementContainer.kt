package model

/** Anything that holds a list of elements. */
interface ElementContainer {
    fun elements(): List<Any?>
}
