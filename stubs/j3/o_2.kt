// Stand-in for coil3's obfuscated request Options: wraps the real Options; a = its context.
package j3

class o_2(val real: coil3.request.Options) {
    @JvmField val a: android.content.Context = real.context
}
