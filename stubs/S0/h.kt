// Stand-in for the obfuscated AnnotatedString helpers: b = intersect of two ranges, as the real AnnotatedStringKt.intersect.
package S0

object h {
    @JvmStatic fun b(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        maxOf(lStart, rStart) < minOf(lEnd, rEnd) ||
            (lStart <= rStart && rEnd <= lEnd && (lEnd != rEnd || (rStart == rEnd) == (lStart == lEnd))) ||
            (rStart <= lStart && lEnd <= rEnd && (rEnd != lEnd || (lStart == lEnd) == (rStart == rEnd)))
}
