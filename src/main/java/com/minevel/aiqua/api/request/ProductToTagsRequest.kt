package com.minevel.aiqua.api.request

/** Tags for one product. */
class ProductToTagsRequest(val productId: String, numOfReturn: Int = 10) : Request(numOfReturn)
