package typeface

object TypefaceParser {
    /** The stored payload as the argument list of a page callback: none when nothing is stored. */
    fun parseList(payload: String?): List<String> = if (payload.isNullOrEmpty()) emptyList() else listOf(payload)
}
