// Stand-in for the obfuscated text field value holder: j() = the current TextFieldValue, b = its offset mapping.
package N

class M_2(@JvmField var value: Any? = null, @JvmField var b: Any? = null) {
    fun j(): Any? = value
}
