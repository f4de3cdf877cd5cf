package com.minevel.aiqua.api

import com.minevel.aiqua.api.model.ProductsResponse

/** Products of a recommendation scenario. */
class RecommendationProducts(val response: ProductsResponse)
