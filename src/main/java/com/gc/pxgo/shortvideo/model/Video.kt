package com.gc.pxgo.shortvideo.model

/**
 * One feed entry. collected and myScore are the member's own state, filled in from the member
 * state after the list arrives; collectNum and articleScore are the totals the server keeps.
 */
data class Video(
    val articleId: Int? = 0,
    val articleViewId: String? = "",
    val title: String? = "",
    val content: String? = "",
    val videoUrl: String? = "",
    val coverUrl: String? = "",
    val publisher: Publisher? = Publisher(),
    val materialList: List<Material>? = listOf(),
    var collectNum: Int? = 0,
    var articleScore: Double? = 0.0,
    var collected: Boolean = false,
    var myScore: Double = 0.0
)
