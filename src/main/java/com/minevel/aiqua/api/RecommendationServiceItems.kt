package com.minevel.aiqua.api

import com.minevel.aiqua.api.model.TagsResponse

/** Tags of a recommendation scenario. */
class RecommendationServiceItems(val response: TagsResponse)
