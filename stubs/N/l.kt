// Stand-in for the obfuscated foundation OffsetProvider: a gives the handle's position (a packed Offset).
package N

interface l {
    /** provide() */
    fun a(): Long
}
