package P3

/** Stand-in for the Facebook SDK's indexing-request builder, under the obfuscated name its ViewIndexer code (P3.k) calls. */
object i_2 {
    /** The Facebook SDK's ViewIndexer.buildAppIndexingRequest(tree, token, appId): no Graph API here, so no request. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(tree: String, accessToken: L3.a_2?, applicationId: String?): Any? = null
}
