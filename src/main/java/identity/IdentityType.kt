package identity

/** The kind of identity document a member registers with; code is what requests carry. */
enum class IdentityType(val code: String) {
    /** National identification card. */
    ID("ID"),
    /** Alien resident certificate. */
    ARC("ARC")
}
