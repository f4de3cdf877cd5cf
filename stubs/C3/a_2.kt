// Stand-in for the obfuscated runtime exception the decompiled code throws (ResourceResolutionException with a cause; an unmatched case with a code).
package C3

class a_2 : RuntimeException {
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(code: Int) : super("Unexpected value: $code")
}
