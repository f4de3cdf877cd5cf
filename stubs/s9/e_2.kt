// Stand-in for the obfuscated kotlin-reflect ClassDescriptor (shaded and renamed, so a plain class): G() is getKind() as its
// ordinal.
package s9

abstract class e_2 {
    abstract fun G(): Int
}
