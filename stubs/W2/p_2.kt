// Stand-in for coil3's obfuscated ImageSource: wraps the real source; s = fileSystem, t = fileOrNull, A = metadata (as the W2 metadata stand-ins).
package W2

import coil3.decode.AssetMetadata
import coil3.decode.ByteBufferMetadata
import coil3.decode.ContentMetadata
import coil3.decode.ImageSource
import coil3.decode.ResourceMetadata

class p_2(val real: ImageSource) {
    fun s(): okio.FileSystem = real.fileSystem
    fun t(): okio.Path? = real.fileOrNull()
    fun A(): Any? = when (val m = real.metadata) {
        is AssetMetadata -> a_2(m.filePath)
        is ContentMetadata -> f_2(m.assetFileDescriptor)
        is ResourceMetadata -> q_2(m.packageName, m.resId)
        is ByteBufferMetadata -> e_2(m.byteBuffer)
        else -> m
    }

    /** source(): the image's bytes */
    fun I(): Ta.l = Ta.l(real.source())
}
