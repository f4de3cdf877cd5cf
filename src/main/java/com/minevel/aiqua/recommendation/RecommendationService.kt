/*
 * Declares the recommendation server calls the SDK's client makes. There are five typed fetches,
 * each scoped by a scenario id, each taking a request object, and each reporting a parsed
 * TagsResponse or ProductsResponse or a Throwable through optional callbacks. There is also one
 * untyped query that reports raw JSON through AsyncResult.
 */
package com.minevel.aiqua.recommendation

import com.minevel.aiqua.api.model.ProductsResponse
import com.minevel.aiqua.api.model.TagsResponse
import com.minevel.aiqua.api.request.PopularTagsRequest
import com.minevel.aiqua.api.request.ProductToTagsRequest
import com.minevel.aiqua.api.request.TagToTagsRequest
import com.minevel.aiqua.api.request.TagsToProductsRequest
import com.minevel.aiqua.api.request.UserToTagsRequest
import com.minevel.sdk.AsyncResult
import org.json.JSONObject

/** The recommendation server's calls. */
internal interface RecommendationService {
    fun fetchPopularTags(scenarioId: String, request: PopularTagsRequest, onSuccess: ((TagsResponse) -> Unit)?, onError: ((Throwable) -> Unit)?)
    fun fetchUserToTags(scenarioId: String, request: UserToTagsRequest, onSuccess: ((TagsResponse) -> Unit)?, onError: ((Throwable) -> Unit)?)
    fun fetchProductToTags(scenarioId: String, request: ProductToTagsRequest, onSuccess: ((TagsResponse) -> Unit)?, onError: ((Throwable) -> Unit)?)
    fun fetchTagToTags(scenarioId: String, request: TagToTagsRequest, onSuccess: ((TagsResponse) -> Unit)?, onError: ((Throwable) -> Unit)?)
    /**
     * The only fetch that returns products; AiqSdk routes every getProducts call through it,
     * wrapping any other request type in a tagless one.
     */
    fun fetchTagsToProducts(scenarioId: String, request: TagsToProductsRequest, onSuccess: ((ProductsResponse) -> Unit)?, onError: ((Throwable) -> Unit)?)
    /**
     * Scenario, product and query parameters may all be null. AiqSdk reaches this method through
     * fetchRecommendation and reports InvalidEndpoint itself when no client can be built.
     */
    fun getRecommendationWithScenarioId(scenarioId: String?, productId: String?, queryParameters: JSONObject?, asyncResult: AsyncResult<JSONObject>)
}
