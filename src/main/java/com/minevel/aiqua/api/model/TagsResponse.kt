package com.minevel.aiqua.api.model

/** Answer of the tag endpoints. */
class TagsResponse(val tags: List<String> = emptyList())
