// Stand-in for coil3's obfuscated MimeTypeMap fallback: a = extension -> mime type for types the platform map may lack.
package p3

object i_2 {
    @JvmField val a: Map<String, String> = mapOf(
        "bmp" to "image/bmp", "gif" to "image/gif", "heic" to "image/heic", "heif" to "image/heif",
        "jpeg" to "image/jpeg", "jpg" to "image/jpeg", "png" to "image/png", "svg" to "image/svg+xml",
        "webp" to "image/webp", "avif" to "image/avif", "ico" to "image/x-icon",
    )
}
