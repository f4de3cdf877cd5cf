/*
 * Builds recommendation request URLs from the base URL, app id and scenario id, sends them as GET
 * requests through the injected HttpClient, and reports results through callbacks. Each tag or
 * product fetch follows the same path: reject an empty scenario id, assemble the path, check that
 * it parses as a java.net.URL, add query parameters with Uri.Builder, then decode the body into
 * TagsResponse or ProductsResponse in the completion handler. Input and decoding problems reach
 * onError as RecommendationException objects, while transport failures pass the handler's
 * Throwable through unchanged. getRecommendationWithScenarioId reports through an AsyncResult
 * instead, wraps its work in onStarted and onCompleted, and hands back the result without decoding
 * it. The fetch methods other than fetchTagsToProducts are @Synchronized on the client instance.
 */
package com.minevel.aiqua.recommendation

import android.net.Uri
import com.minevel.aiqua.api.model.ProductsResponse
import com.minevel.aiqua.api.model.TagsResponse
import com.minevel.aiqua.api.request.PopularTagsRequest
import com.minevel.aiqua.api.request.ProductToTagsRequest
import com.minevel.aiqua.api.request.TagToTagsRequest
import com.minevel.aiqua.api.request.TagsToProductsRequest
import com.minevel.aiqua.api.request.UserToTagsRequest
import com.minevel.common.MinevelLogger
import com.minevel.common.json.deserialization.deserialize
import com.minevel.common.rest.HttpClient
import com.minevel.sdk.MinevelError
import com.minevel.sdk.AsyncResult
import java.io.StringReader
import java.net.MalformedURLException
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

/**
 * userId is this client's own id, sent as the "uid" query parameter by fetchUserToTags and
 * getRecommendationWithScenarioId.
 */
internal class RecommendationClient(
  private val baseUrl: String,
  private val appId: String,
  private val userId: Long,
  private val restClient: HttpClient,
): RecommendationService {

  /**
   * Both cases are singleton objects, so callers can match them with `is` or ===, but they carry
   * no message or detail about the failing call.
   */
  sealed class RecommendationException: Exception() {
    object InvalidInput : RecommendationException()
    object DecodingException : RecommendationException()
  }

  /**
   * Mutates and returns the same builder, appending every key whose value is not JSONObject.NULL,
   * in its toString() form. For example, {"num_items":5,"color":null} adds only num_items=5. A
   * null object leaves the builder untouched.
   */
  fun omitNullParameters(queryParameters: JSONObject?, uriBuilder: Uri.Builder): Uri.Builder {
    if (queryParameters == null) {
      return uriBuilder
    }

    val keys: Iterator<String> = queryParameters.keys()
    while (keys.hasNext()) {
      val key: String = keys.next()
      try {
        // The indexed get throws JSONException for a missing key; the catch below logs it and
        // moves on, so one bad key does not drop the remaining parameters.
        val value: Any = queryParameters[key]
        if (value != JSONObject.NULL) {
          uriBuilder.appendQueryParameter(key, value.toString())
        }
      } catch (e: Exception) {
        MinevelLogger.e(e, "Error constructing query parameter for $key")
      }
    }
    return uriBuilder
  }

  @Synchronized
  override fun fetchPopularTags(
    scenarioId: String,
    request: PopularTagsRequest,
    onSuccess: ((TagsResponse) -> Unit)?,
    onError: ((Throwable) -> Unit)?
  ) {
    // Checked before building the URL, so an empty id never produces a request.
    if (scenarioId.isEmpty()) {
      MinevelLogger.e("ScenarioId is empty")
      onError?.invoke(RecommendationException.InvalidInput)
      return
    }

    val popularTagsURL = baseUrl + "/api/v1.0/" + appId + "/scenarios/" + scenarioId + "/tags"
    // Validate url
    try {
      // The URL object is built only to validate the string and is then discarded. scenarioId and
      // appId go into the path as given, with no encoding.
      URL(popularTagsURL)
    } catch (e: MalformedURLException) {
      MinevelLogger.e(e, "URL: $popularTagsURL is invalid")
      onError?.invoke(RecommendationException.InvalidInput)
      return
    }

    // url parameters
    val urlBuilder: Uri.Builder = Uri.parse(popularTagsURL).buildUpon()
    // num_items is the only query parameter for popular tags.
    urlBuilder.appendQueryParameter("num_items", request.numOfReturn.toString())


    val url: String = urlBuilder.toString()

    MinevelLogger.d("Popular tags recommendation URL: $url")
    // The handler's second argument is ignored; only the result's string form is decoded.
    restClient.get(
      url,
      map = null,
      completionHandler = { result, _ ->
        try {
          val resultString = result.toString()
          val response = StringReader(resultString).deserialize(TagsResponse::class)
          // onSuccess runs inside the try, so an exception thrown by the caller's own callback is
          // also caught and reported through onError as DecodingException, after onSuccess has
          // already been entered.
          onSuccess?.invoke(response)
        } catch (e: Exception) {
          onError?.invoke(RecommendationException.DecodingException)
          MinevelLogger.e("Recommendation response decoding error: ${e.message}")
        }
      },
      exceptionHandler = { exception: Throwable ->
        onError?.invoke(exception)
        MinevelLogger.e("Recommendation request error: ${exception.message}")
      }
    )
  }

  @Synchronized
  override fun fetchUserToTags(
    scenarioId: String,
    request: UserToTagsRequest,
    onSuccess: ((TagsResponse) -> Unit)?,
    onError: ((Throwable) -> Unit)?
  ) {
    if (scenarioId.isEmpty()) {
      MinevelLogger.e("ScenarioId is empty")
      onError?.invoke(RecommendationException.InvalidInput)
      return
    }

    val userToTagsURL = baseUrl + "/api/v1.0/" + appId + "/scenarios/" + scenarioId + "/user/tags"
    // Validate url
    try {
      URL(userToTagsURL)
    } catch (e: MalformedURLException) {
      MinevelLogger.e(e, "URL: $userToTagsURL is invalid")
      onError?.invoke(RecommendationException.InvalidInput)
      return
    }

    // url parameters
    val urlBuilder: Uri.Builder = Uri.parse(userToTagsURL).buildUpon()
    // Two ids are sent: user_id comes from the request, and uid comes from the client's own
    // userId.
    urlBuilder.appendQueryParameter("user_id", request.userId)
    urlBuilder.appendQueryParameter("uid", userId.toString())
    urlBuilder.appendQueryParameter("num_items", request.numOfReturn.toString())

    val url: String = urlBuilder.toString()

    MinevelLogger.d("User to tags recommendation URL: $url")
    restClient.get(
      url,
      map = null,
      completionHandler = { result, _ ->
        try {
          // Logs the whole response body at debug level before decoding it.
          MinevelLogger.d(result.toString())
          val resultString = result.toString()
          val response = StringReader(resultString).deserialize(TagsResponse::class)
          onSuccess?.invoke(response)
        } catch (e: Exception) {
          onError?.invoke(RecommendationException.DecodingException)
          MinevelLogger.e("Recommendation response decoding error: ${e.message}")
        }
      },
      exceptionHandler = { exception: Throwable ->
        onError?.invoke(exception)
        MinevelLogger.e("Recommendation request error: ${exception.message}")
      }
    )
  }

  @Synchronized
  override fun fetchProductToTags(
    scenarioId: String,
    request: ProductToTagsRequest,
    onSuccess: ((TagsResponse) -> Unit)?,
    onError: ((Throwable) -> Unit)?
  ) {
    val productId = request.productId

    if (scenarioId.isEmpty()) {
      MinevelLogger.e("ScenarioId is empty")
      onError?.invoke(RecommendationException.InvalidInput)
      return
    }

    // productId is checked only after scenarioId, so an empty scenarioId is the error reported
    // when both are empty.
    if (productId.isEmpty()) {
      MinevelLogger.e("ProductId is empty")
      onError?.invoke(RecommendationException.InvalidInput)
      return
    }

    // build url
    val productTagsURL = baseUrl + "/api/v1.0/" + appId +
      "/scenarios/" + scenarioId + "/p/" + request.productId + "/tags"
    // Validate url
    try {
      // productId goes into the path segment as given, so its characters must already be valid in
      // a URL.
      URL(productTagsURL)
    } catch (e: MalformedURLException) {
      MinevelLogger.e(e, "URL: $productTagsURL is invalid")
      onError?.invoke(RecommendationException.InvalidInput)
      return
    }

    // url parameters
    val urlBuilder: Uri.Builder = Uri.parse(productTagsURL).buildUpon()
    urlBuilder.appendQueryParameter("num_items", request.numOfReturn.toString())

    val url: String = urlBuilder.toString()

    MinevelLogger.d("Product to tags recommendation URL: $url")
    restClient.get(
      url,
      map = null,
      completionHandler = { result, _ ->
        try {
          val resultString = result.toString()
          val response = StringReader(resultString).deserialize(TagsResponse::class)
          onSuccess?.invoke(response)
        } catch (e: Exception) {
          onError?.invoke(RecommendationException.DecodingException)
          MinevelLogger.e("Recommendation response decoding error: ${e.message}")
        }
      },
      exceptionHandler = { exception: Throwable ->
        onError?.invoke(exception)
        MinevelLogger.e("Recommendation request error: ${exception.message}")
      }
    )
  }

  @Synchronized
  override fun fetchTagToTags(
    scenarioId: String,
    request: TagToTagsRequest,
    onSuccess: ((TagsResponse) -> Unit)?,
    onError: ((Throwable) -> Unit)?
  ) {
    if (scenarioId.isEmpty()) {
      MinevelLogger.e("ScenarioId is empty")
      onError?.invoke(RecommendationException.InvalidInput)
      return
    }

    // tagName goes into the path as given; only scenarioId is checked for emptiness here.
    val tagToTagsURL = baseUrl + "/api/v1.0/" + appId +
      "/scenarios/" + scenarioId + "/t/" + request.tagName + "/tags"
    // Validate url
    try {
      URL(tagToTagsURL)
    } catch (e: MalformedURLException) {
      MinevelLogger.e(e, "URL: $tagToTagsURL is invalid")
      onError?.invoke(RecommendationException.InvalidInput)
      return
    }

    // url parameters
    val urlBuilder: Uri.Builder = Uri.parse(tagToTagsURL).buildUpon()
    urlBuilder.appendQueryParameter("num_items", request.numOfReturn.toString())

    val url: String = urlBuilder.toString()

    MinevelLogger.d("Tag to tags recommendation URL: $url")
    restClient.get(
      url,
      map = null,
      completionHandler = { result, _ ->
        try {
          val resultString = result.toString()
          val response = StringReader(resultString).deserialize(TagsResponse::class)
          onSuccess?.invoke(response)
        } catch (e: Exception) {
          onError?.invoke(RecommendationException.DecodingException)
          MinevelLogger.e("Recommendation response decoding error: ${e.message}")
        }
      },
      exceptionHandler = { exception: Throwable ->
        onError?.invoke(exception)
        MinevelLogger.e("Recommendation request error: ${exception.message}")
      }
    )
  }

  /**
   * This fetch returns products and supports paging through page_num and seed.
   */
  override fun fetchTagsToProducts(
    scenarioId: String,
    request: TagsToProductsRequest,
    onSuccess: ((ProductsResponse) -> Unit)?,
    onError: ((Throwable) -> Unit)?
  ) {
    if (scenarioId.isEmpty()) {
      MinevelLogger.e("ScenarioId is empty")
      onError?.invoke(RecommendationException.InvalidInput)
      return
    }

    val tagsToProductURL = baseUrl + "/api/v1.0/" + appId +
      "/scenarios/" + scenarioId + "/products"
    // Validate url
    try {
      URL(tagsToProductURL)
    } catch (e: MalformedURLException) {
      MinevelLogger.e(e, "URL: $tagsToProductURL is invalid")
      onError?.invoke(RecommendationException.InvalidInput)
      return
    }

    // url parameters
    val urlBuilder: Uri.Builder = Uri.parse(tagsToProductURL).buildUpon()
    urlBuilder.appendQueryParameter("num_items", request.numOfReturn.toString())
    // Tags are joined into one comma-separated value, which Uri.Builder then percent-encodes.
    urlBuilder.appendQueryParameter("tags", joinTags(request.tags))
    urlBuilder.appendQueryParameter("page_num", request.requestedPage.toString())

    // A negative seed means no seed parameter is sent at all.
    if (request.seed >= 0) {
      urlBuilder.appendQueryParameter("seed", request.seed.toString())
    }

    val url: String = urlBuilder.toString()

    MinevelLogger.d("Tag to products recommendation URL: $url")
    restClient.get(
      url,
      map = null,
      completionHandler = { result, _ ->
        try {
          val resultString = result.toString()
          val response = StringReader(resultString).deserialize(ProductsResponse::class)
          // Treats requestedPage as zero-based. With numOfReturn 20 and totalItem 45, page 0 gives
          // 20 < 45 (true) and page 2 gives 60 < 45 (false). This flag is set on the decoded
          // object before the caller sees it.
          response.hasNextPage = ((request.requestedPage + 1) * request.numOfReturn) < response.totalItem
          onSuccess?.invoke(response)
        } catch (e: Exception) {
          onError?.invoke(RecommendationException.DecodingException)
          MinevelLogger.e("Recommendation response decoding error: ${e.message}")
        }
      },
      exceptionHandler = { exception: Throwable ->
        onError?.invoke(exception)
        MinevelLogger.e("Recommendation request error: ${exception.message}")
      }
    )
  }
  /**
   * Joins tags with commas and no trailing separator: ["a","b","c"] becomes "a,b,c", and an empty
   * list gives "".
   */
  private fun joinTags(tags: ArrayList<String>): String {
    val tagsString = StringBuilder()
    for ((index, tag) in tags.withIndex()) {
      tagsString.append(tag)
      if (index != tags.lastIndex) {
        tagsString.append(",")
      }
    }
    return tagsString.toString()
  }

  /**
   * May throw JSONException from the put on queryParameters. onCompleted in the finally block
   * still runs in that case.
   */
  @Synchronized
  @Throws(JSONException::class)
  override fun getRecommendationWithScenarioId(
    scenarioId: String?,
    productId: String?,
    queryParameters: JSONObject?,
    asyncResult: AsyncResult<JSONObject>,
  ) {
    // onStarted is called before any validation, so even rejected input produces the full
    // onStarted, onError, onCompleted sequence.
    asyncResult.onStarted()
    try {
      if (scenarioId == null || scenarioId.isEmpty()) {
        MinevelLogger.e("invalid scenarioId")
        asyncResult.onError(MinevelError.InvalidParameters)
        return
      }

      // Unlike the fetch methods, this path includes an "/app/" segment.
      val scenarioURL = "$baseUrl/api/v1.0/app/$appId/scenarios/$scenarioId/recommendation"

      try {
        URL(scenarioURL)
      } catch (e: MalformedURLException) {
        MinevelLogger.e(e, "Error fetching recommendation")
        asyncResult.onError(MinevelError.InvalidParameters)
        return
      }

      // url parameters
      val urlBuilder: Uri.Builder = Uri.parse(scenarioURL).buildUpon().appendQueryParameter("uid", userId.toString())
      // product_id is added only when productId is non-null. An empty string is still sent.
      productId?.let { urlBuilder.appendQueryParameter("product_id", productId) }
      // Renames the caller's "num" key to "num_items" in place, so the caller's JSONObject is
      // changed. optInt falls back to 0 when "num" is not numeric, so {"num":"10"} becomes
      // num_items=10.
      queryParameters?.let { query ->
        if (query.has("num")) {
          query.put("num_items", query.optInt("num", 0))
          query.remove("num")
        }
      }

      // omit null parameters
      val url: String = omitNullParameters(queryParameters, urlBuilder).toString()
      MinevelLogger.d("Recommendation URL: $url")
      restClient.get(
        url,
        map = null,
        completionHandler = { result, _ ->
          asyncResult.onSuccess(result)
        },
        exceptionHandler = { exception: Throwable ->
          MinevelLogger.e("Recommendation: Invalid scenarioId or query params")
          if (exception is HttpClient.HttpException) {
            // HTTP failures map their status code to an MinevelError. Other failures are reported
            // as InvalidParameters with the exception message.
            asyncResult.onError(
              MinevelError.from(exception.statusCode),
              exception.status,
              exception
            )
          } else {
            // Non-HTTP failures have no status code, so they fall back to InvalidParameters and
            // pass the exception message instead.
            asyncResult.onError(
              MinevelError.InvalidParameters,
              exception.message,
              exception
            )
          }
        },
      )
    } finally {
      // Runs on every exit from this method, including the early returns for an invalid scenarioId
      // or URL.
      asyncResult.onCompleted()
    }
  }
}
