// Stand-in for okio's obfuscated FileSystem companion: a is the real FileSystem.SYSTEM.
package Ta

object q_2 {
    @JvmField val a: okio.FileSystem = okio.FileSystem.SYSTEM

    /** FileSystem.SYSTEM_TEMPORARY_DIRECTORY */
    @JvmField val b: A_2 = A_2(okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY)
}
