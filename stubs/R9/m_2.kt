// Stand-in for protobuf-lite's obfuscated ExtensionDescriptor: c = isRepeated.
package R9

class m_2(@JvmField val number: Int, @JvmField val c: Boolean)
