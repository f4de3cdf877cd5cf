package com.minevel.aiqua.api.request

/** Most popular tags of a scenario. */
class PopularTagsRequest(numOfReturn: Int = 10) : Request(numOfReturn)
