/*
 * Nested data classes model a member-state response: a code and message wrap a Data payload with
 * the member's profile counters plus lists of collected articles, followed members and scored
 * articles. Every constructor parameter has a default, so each class can be built with no
 * arguments.
 */
package com.gc.pxgo.shortvideo.model

data class MemberStateInfoResp(
    val code: Int? = 0,
    val `data`: Data? = Data(),
    val message: String? = ""
) {
    data class Data(
        val collectedArticleList: List<CollectedArticle>? = listOf(),
        val concernList: List<Concern>? = listOf(),
        val isAlreadyAcceptCsm: Int? = 0,
        val isAlreadyAcceptYsm: Int? = 0,
        val memberInfoFull: MemberInfoFull? = MemberInfoFull(),
        val scoredArticleList: List<ScoredArticle>? = listOf()
    ) {
        /**
         * Here and in ScoredArticle, articleId is a var, so these entries can be changed after
         * construction, unlike the val-only classes.
         */
        data class CollectedArticle(
            var articleId: Int?=0
        )

        data class Concern(
            val memberId: Int? = 0
        )

        data class MemberInfoFull(
            val allowPublish: Int? = 0,
            val alreadyAccept: Int? = 0,
            val memberAvatarUrl: String? = "",
            val memberChannelImgUrl: String? = "",
            val memberId: Int? = 0,
            val memberLevel: Int? = 0,
            val memberNick: String? = "",
            val memberType: Int? = 0,
            val totalCollections: Int? = 0,
            val totalConcerns: Int? = 0,
            val totalDrafts: Int? = 0,
            val totalFollowers: Int? = 0,
            val totalInAudits: Int? = 0,
            val totalPublished: Int? = 0,
            val totalScorings: Int? = 0
        )

        /**
         * articleScore is the only non-nullable property in the response, defaulting to 0.0.
         */
        data class ScoredArticle(
            var articleId: Int?=0,
            var articleScore: Double = 0.0,
        )
    }
}
