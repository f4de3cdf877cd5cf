// Stand-in for protobuf-lite's obfuscated GeneratedExtension: d = its descriptor, a() = singularFromFieldSetType.
package R9

open class n_2<ContainingType, Type>(@JvmField val d: m_2, @JvmField val defaultValue: Type?) {
    open fun a(value: Any?): Any? = value
}
