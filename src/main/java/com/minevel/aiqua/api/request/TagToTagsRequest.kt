package com.minevel.aiqua.api.request

/** Tags related to one tag. */
class TagToTagsRequest(val tagName: String, numOfReturn: Int = 10) : Request(numOfReturn)
