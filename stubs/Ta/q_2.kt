// Stand-in for okio's obfuscated FileSystem companion: a is the real FileSystem.SYSTEM.
package Ta

object q_2 {
    @JvmField val a: okio.FileSystem = okio.FileSystem.SYSTEM
}
