// Stand-in for kotlin-reflect's obfuscated Annotations (descriptors): only isEmpty is used.
package t9

interface h {
    fun isEmpty(): Boolean
}
