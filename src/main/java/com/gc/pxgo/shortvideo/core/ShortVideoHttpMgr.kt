package com.gc.pxgo.shortvideo.core

import android.os.Handler
import android.os.Looper
import com.gc.pxgo.compose.application.data.model.Result
import com.gc.pxgo.compose.application.data.model.login.response.UserLoginResponse
import com.gc.pxgo.shortvideo.model.ArticleScoreReq
import com.gc.pxgo.shortvideo.model.ArticleScoreResp
import com.gc.pxgo.shortvideo.model.MemberStateInfoReq
import com.gc.pxgo.shortvideo.model.MemberStateInfoResp
import com.gc.pxgo.shortvideo.model.OnOffCollectReq
import com.gc.pxgo.shortvideo.model.OnOffCollectResp
import com.gc.pxgo.shortvideo.model.VideoListReq
import com.gc.pxgo.shortvideo.model.VideoListResp
import com.gc.pxgo.shortvideo.model.login.response.GetPayloadResp
import com.gc.pxgo.shortvideo.model.login.response.MemberInfoResp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Short-video API client: the feed (paged by the last article shown), the member's collected and
 * scored articles, collect on/off, scoring, play records, and the PxGo login the product page hands
 * over. Results reach the listener on the main thread.
 */
class ShortVideoHttpMgr private constructor() {

    interface Listener {
        fun onSuccess(o: Any?)
        fun onFailure(s: String?)
    }

    private val client = OkHttpClient()
    private val gson = Gson()
    private val main = Handler(Looper.getMainLooper())

    // The member's state, keyed by articleId; refilled by getMemberStateInfo, kept in step by collect and score.
    private val collectedArticles = HashMap<Int, MemberStateInfoResp.Data.CollectedArticle>()
    private val scoredArticles = HashMap<Int, MemberStateInfoResp.Data.ScoredArticle>()
    // Articles watched past a third, with the time; sent by release.
    val playRecords = HashMap<Int?, String>()
    private var token = ""

    // Paging: the feed and the last article loaded, for loadMore.
    private var modelType = 0
    private var lastArticleViewId = ""
    private var loading = false
    var hasMore = true
        private set

    fun getCollectedArticles(): Map<Int, MemberStateInfoResp.Data.CollectedArticle> = collectedArticles
    fun getScoredArticles(): Map<Int, MemberStateInfoResp.Data.ScoredArticle> = scoredArticles

    /** Whether a member token is held, i.e. collect and score can be sent. */
    fun isMember(): Boolean = token.isNotEmpty()

    /** The first page, starting at the opened article. */
    fun getVideoList(modelType: Int, articleViewId: String, listener: Listener) {
        this.modelType = modelType
        lastArticleViewId = articleViewId
        hasMore = true
        loading = false
        fetchPage(VideoListReq(modelType, articleViewId, MOVE_AT), listener)
    }

    /** The page after the last article loaded; ignored while a page is loading or after the last one. */
    fun loadMore(listener: Listener) {
        if (loading || !hasMore) return
        fetchPage(VideoListReq(modelType, lastArticleViewId), listener)
    }

    private fun fetchPage(req: VideoListReq, listener: Listener) {
        loading = true
        post("app/csm/article/videoList", req, VideoListResp::class.java, object : Listener {
            override fun onSuccess(o: Any?) {
                loading = false
                val resp = o as VideoListResp
                if (resp.code != OK) return listener.onFailure(resp.message)
                val data = resp.data ?: VideoListResp.Data()
                val videos = data.videoList.orEmpty().filterNotNull()
                if (videos.isEmpty()) hasMore = false
                videos.lastOrNull()?.articleViewId?.let { lastArticleViewId = it }
                listener.onSuccess(data)
            }

            override fun onFailure(s: String?) {
                loading = false
                listener.onFailure(s)
            }
        })
    }

    /** Loads which articles the member collected and scored; the token authorises the later calls. */
    fun getMemberStateInfo(memberId: Int, token: String, listener: Listener) {
        this.token = token
        post("app/csm/member/stateInfo", MemberStateInfoReq(memberId), MemberStateInfoResp::class.java, object : Listener {
            override fun onSuccess(o: Any?) {
                val resp = o as MemberStateInfoResp
                if (resp.code != OK) return listener.onFailure(resp.message)
                collectedArticles.clear()
                scoredArticles.clear()
                resp.data?.collectedArticleList?.forEach { a -> a.articleId?.let { collectedArticles[it] = a } }
                resp.data?.scoredArticleList?.forEach { a -> a.articleId?.let { scoredArticles[it] = a } }
                listener.onSuccess(resp.data)
            }

            override fun onFailure(s: String?) = listener.onFailure(s)
        })
    }

    /** Collects (on) or un-collects the article; success gives the article's new collect count. */
    fun onOffCollect(articleId: Int, on: Boolean, listener: Listener) {
        val req = OnOffCollectReq(articleId, if (on) COLLECT_ON else COLLECT_OFF)
        post("app/csm/article/onOffCollect", req, OnOffCollectResp::class.java, object : Listener {
            override fun onSuccess(o: Any?) {
                val resp = o as OnOffCollectResp
                if (resp.code != OK) return listener.onFailure(resp.message)
                if (on) collectedArticles[articleId] = MemberStateInfoResp.Data.CollectedArticle(articleId)
                else collectedArticles.remove(articleId)
                listener.onSuccess(resp.data)
            }

            override fun onFailure(s: String?) = listener.onFailure(s)
        })
    }

    /** Scores the article (1 to 5); success gives the article's new average score. */
    fun articleScore(articleId: Int, score: Int, listener: Listener) {
        post("app/csm/article/score", ArticleScoreReq(articleId, score), ArticleScoreResp::class.java, object : Listener {
            override fun onSuccess(o: Any?) {
                val resp = o as ArticleScoreResp
                if (resp.code != OK) return listener.onFailure(resp.message)
                scoredArticles[articleId] = MemberStateInfoResp.Data.ScoredArticle(articleId, score.toDouble())
                listener.onSuccess(resp.data)
            }

            override fun onFailure(s: String?) = listener.onFailure(s)
        })
    }

    /** Sends the play records under the given token and forgets this member's state. */
    fun release(token: String) {
        val records = playRecords.filterKeys { it != null }.map { (id, time) -> mapOf("articleId" to id, "playTime" to time) }
        if (records.isNotEmpty() && token.isNotEmpty()) {
            send(request("app/csm/article/playRecords", mapOf("playRecords" to records), token), Any::class.java, null)
        }
        playRecords.clear()
        collectedArticles.clear()
        scoredArticles.clear()
        this.token = ""
    }

    /** PxGo login with the access token the product page redirects with; gives a UserLoginResponse. */
    fun login(accessToken: String, listener: Listener) =
        pxgo(request("app/member/userLogin", mapOf("accessToken" to accessToken), null), UserLoginResponse::class.java, listener)

    fun getMemberInfo(auth: String, listener: Listener) =
        pxgo(Request.Builder().url(url("app/member/info")).header("authorization", auth).build(), MemberInfoResp::class.java, listener)

    fun getPayload(auth: String, token: String, listener: Listener) {
        val u = url("app/member/getPayload").toHttpUrl().newBuilder().addQueryParameter("token", token).build()
        pxgo(Request.Builder().url(u).header("authorization", auth).build(), GetPayloadResp::class.java, listener)
    }

    // PxGo answers in the Result wrapper; its data is what the listener gets.
    private fun <T> pxgo(request: Request, type: Class<T>, listener: Listener) {
        val wrapped = TypeToken.getParameterized(Result::class.java, type).type
        send(request, wrapped, object : Listener {
            override fun onSuccess(o: Any?) {
                val result = o as Result<*>
                if (result.data != null) listener.onSuccess(result.data) else listener.onFailure(result.message)
            }

            override fun onFailure(s: String?) = listener.onFailure(s)
        })
    }

    private fun post(path: String, body: Any, type: Class<*>, listener: Listener) =
        send(request(path, body, token), type, listener)

    private fun url(path: String) = baseUrl.trimEnd('/') + "/" + path

    private fun request(path: String, body: Any, auth: String?): Request {
        val builder = Request.Builder().url(url(path))
            .post(gson.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType()))
        if (!auth.isNullOrEmpty()) builder.header("authorization", auth)
        return builder.build()
    }

    private fun send(request: Request, type: Type, listener: Listener?) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { listener?.onFailure(e.message) }
            }

            override fun onResponse(call: Call, response: Response) {
                val parsed = response.use {
                    if (!it.isSuccessful) null
                    else runCatching { gson.fromJson<Any>(it.body?.string(), type) }.getOrNull()
                }
                main.post {
                    if (parsed != null) listener?.onSuccess(parsed) else listener?.onFailure("HTTP ${response.code}")
                }
            }
        })
    }

    companion object {
        const val OK = 200
        const val COLLECT_ON = "1"
        const val COLLECT_OFF = "0"
        // moveType: "0" the page starting at the article, "2" the page after it
        const val MOVE_AT = "0"

        /** Where the short-video API lives: system property pxgo.shortvideo.baseUrl, else the PxGo mweb API host. */
        @JvmStatic
        var baseUrl: String = System.getProperty("pxgo.shortvideo.baseUrl") ?: "https://mwebapiv2.shop.example/"

        private val instance = ShortVideoHttpMgr()

        @JvmStatic
        fun getInstance(): ShortVideoHttpMgr = instance
    }
}
