// Stand-in for the obfuscated kotlin-reflect KTypeImpl (internal to kotlin-reflect, so a plain class): a is its KotlinType,
// e() its classifier.
package m9

class n0_2(@JvmField val a: Type, private val classifier: kotlin.reflect.KClassifier?) {
    /** classifier */
    fun e(): kotlin.reflect.KClassifier? = classifier

    /** KotlinType: w0() is getConstructor(). */
    class Type(private val constructor: Constructor) {
        fun w0(): Constructor = constructor
    }

    /** TypeConstructor: r() is getDeclarationDescriptor(). */
    class Constructor(private val descriptor: Any?) {
        fun r(): Any? = descriptor
    }
}
