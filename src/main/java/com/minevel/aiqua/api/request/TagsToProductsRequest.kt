package com.minevel.aiqua.api.request

/** Products for a set of tags, one page at a time (pages from 0); a negative seed sends none. */
class TagsToProductsRequest(
    val tags: ArrayList<String>,
    numOfReturn: Int = 10,
    val requestedPage: Int = 0,
    val seed: Int = -1,
) : Request(numOfReturn)
