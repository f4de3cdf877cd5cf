// Stand-in for coil3's obfuscated ByteBufferMetadata: h = the buffer.
package W2

class e_2(@JvmField val h: java.nio.ByteBuffer)
