// Stand-in for protobuf-lite's obfuscated FieldSet: a = the field values by descriptor.
package R9

class g_2 {
    @JvmField val a: MutableMap<Any?, Any?> = HashMap()
}
