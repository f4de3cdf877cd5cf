// Stand-in for coil3's obfuscated ContentMetadata: h = the content's AssetFileDescriptor.
package W2

class f_2(@JvmField val h: android.content.res.AssetFileDescriptor)
