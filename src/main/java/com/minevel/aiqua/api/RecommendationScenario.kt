package com.minevel.aiqua.api

import com.minevel.aiqua.api.request.Request
import com.minevel.sdk.MinevelException

/** One recommendation scenario: asks the service for products or tags. */
interface RecommendationScenario {
    val scenarioId: String

    fun getProducts(request: Request, onSuccess: Function1<RecommendationProducts?, Unit?>?, onError: Function1<MinevelException?, Unit?>?)

    fun getTags(request: Request, onSuccess: Function1<RecommendationServiceItems?, Unit?>?, onError: Function1<MinevelException?, Unit?>?)
}
